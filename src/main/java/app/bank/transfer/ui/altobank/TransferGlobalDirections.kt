/*
 * Gathers navigation actions shared across transfer screens and defines no action of its own.
 * Every companion function returns exactly what the matching HomeNavDirections function returns.
 * The private constructor keeps the class from being instantiated, so callers use only the
 * companion.
 */
package app.bank.transfer.ui.altobank

import androidx.navigation.NavDirections
import app.di.HomeNavDirections
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem

class TransferGlobalDirections private constructor() {
  companion object {
    fun actToNavTransferAltoBankMainFragment(): NavDirections =
        HomeNavDirections.actToNavTransferAltoBankMainFragment()

    fun actToLoginPhoneFragment(): NavDirections = HomeNavDirections.actToLoginPhoneFragment()

    /**
     * Any packing of the three values into arguments is left to HomeNavDirections.
     */
    fun actionGlobalDetailTransactionNavigation(
      transactionData: TransactionItem,
      transactionDetailData: CashoutDetailInfo,
      paymentDetailData: PaymentDetailData,
    ): NavDirections = HomeNavDirections.actionGlobalDetailTransactionNavigation(transactionData,
        transactionDetailData, paymentDetailData)

    fun actToListMitra(): NavDirections = HomeNavDirections.actToListMitra()

    fun actionGlobalCcwStarterFragment(): NavDirections = HomeNavDirections.actionGlobalCcwStarterFragment()

    fun actToTransferSesamaMember(): NavDirections = HomeNavDirections.actToTransferSesamaMember()
  }
}
