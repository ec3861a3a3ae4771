/*
 * Groups a payment amount with its transaction header, cashout detail and payment detail as one
 * immutable value.
 */
package app.ui.search.model

import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem

data class PaymentSummary(
    val amount : Double,
    val header : TransactionItem,
    val detail : CashoutDetailInfo,
    val payment : PaymentDetailData
)
