/*
 * Builds the navigation directions used to leave the cashout type screen. The two local routes
 * wrap an action id in ActionOnlyNavDirections and carry no arguments. Every other route forwards
 * to HomeNavDirections, so each global action resolves the same way from here as from any other
 * screen. Callers reach everything through the companion object.
 */
package app.cashout.ui.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.HomeNavDirections
import app.di.R
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.TransactionItem

/**
 * With a private constructor and no factory, the class is never instantiated, so the companion
 * functions are the only entry points.
 */
public class CashoutTypeDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument bundle, so the transfer screen receives
     * no values from this route.
     */
    public fun actionCashoutTypeFragmentToTransferCcwFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashoutTypeFragment_to_transferCcwFragment)

    public fun actionCashoutTypeFragmentToCashoutMitraMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashoutTypeFragment_to_cashoutMitraMainFragment)

    /**
     * Global actions forward to HomeNavDirections, so these arguments pass through unchanged and
     * match the directions built from other screens.
     */
    public fun actionGlobalDetailTransactionNavigation(
      transactionData: TransactionItem,
      transactionDetailData: CashoutDetailInfo,
      paymentDetailData: PaymentDetailData
    ): NavDirections = HomeNavDirections.actionGlobalDetailTransactionNavigation(transactionData,
        transactionDetailData, paymentDetailData)

    public fun actToTransferSesamaMember(): NavDirections =
        HomeNavDirections.actToTransferSesamaMember()

    public fun actToNavTransferAltoBankMainFragment(): NavDirections =
        HomeNavDirections.actToNavTransferAltoBankMainFragment()

    public fun actToListMitra(): NavDirections = HomeNavDirections.actToListMitra()

    public fun actToLoginPhoneFragment(): NavDirections = HomeNavDirections.actToLoginPhoneFragment()

    public fun actionGlobalCcwStarterFragment(): NavDirections =
        HomeNavDirections.actionGlobalCcwStarterFragment()
  }
}
