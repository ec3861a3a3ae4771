/*
 * Wraps TransactionNavDirections to build the global action that opens the transaction detail
 * screen. The transaction item, cashout detail and payment detail pass through unchanged. The
 * private constructor leaves the companion function as the only entry point.
 */
package ui.history

import androidx.navigation.NavDirections
import app.di.TransactionNavDirections
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem

class TransactionNavigation private constructor() {
    companion object {
        fun actionGlobalNavDetailTransactionFragment(
            transactionData: TransactionItem,
            transactionDetailData: CashoutDetailInfo,
            paymentDetailData: PaymentDetailData
        ): NavDirections = TransactionNavDirections.actionGlobalNavDetailTransactionFragment(
            transactionData, transactionDetailData, paymentDetailData
        )
    }
}
