/*
 * Exposes the home graph's global navigation actions under the cashout package. Each method
 * returns the NavDirections built by the matching HomeNavDirections call, unchanged.
 */
package app.cashout.ui

import androidx.navigation.NavDirections
import app.di.HomeNavDirections
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem

/**
 * The private constructor means no instance can be made, so only the companion methods are usable.
 */
class CashoutNavDirections private constructor() {
  public companion object {
    public fun actToListMitra(): NavDirections = HomeNavDirections.actToListMitra()

    public fun actToLoginPhoneFragment(): NavDirections =
        HomeNavDirections.actToLoginPhoneFragment()

    public fun actToNavTransferAltoBankMainFragment(): NavDirections =
        HomeNavDirections.actToNavTransferAltoBankMainFragment()

    public fun actToTransferSesamaMember(): NavDirections =
        HomeNavDirections.actToTransferSesamaMember()

    public fun actionGlobalCcwStarterFragment(): NavDirections =
        HomeNavDirections.actionGlobalCcwStarterFragment()

    /**
     * None of the three detail objects is nullable, so callers must supply all of them; they are
     * passed on in the same order.
     */
    public fun actionGlobalDetailTransactionNavigation(
      transactionData: TransactionItem,
      transactionDetailData: CashoutDetailInfo,
      paymentDetailData: PaymentDetailData
    ): NavDirections =
        HomeNavDirections.actionGlobalDetailTransactionNavigation(transactionData,
            transactionDetailData, paymentDetailData)
  }
}
