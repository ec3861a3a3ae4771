package app.cashout.starter

import androidx.navigation.NavDirections
import app.di.TransactionNavDirections2
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem

/**
 * Navigation directions available from the cashout starter fragment.
 */
class CashoutDirections private constructor() {

  /**
   * Each action delegates to TransactionNavDirections2, so the action id and its arguments are defined
   * in one place and these wrappers add no behaviour.
   */
  companion object {
    fun actionGlobalDetailTransactionNavigation(
      transactionData: TransactionItem,
      transactionDetailData: CashoutDetailInfo,
      paymentDetailData: PaymentDetailData
    ): NavDirections = TransactionNavDirections2.actionGlobalDetailTransactionNavigation(transactionData,
        transactionDetailData,
        paymentDetailData)


    fun actToTransferSesamaMemberRevamp(): NavDirections = TransactionNavDirections2.actToTransferSesamaMemberRevamp()

    fun actToLoginPhoneFragment(): NavDirections = TransactionNavDirections2.actToLoginPhoneFragment()
  }
}
