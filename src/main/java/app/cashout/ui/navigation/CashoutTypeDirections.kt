package app.cashout.ui.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.HomeNavDirections as HomeNavDirections2
import app.di.R
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.TransactionItem

/**
 * Both local actions carry no arguments, so navigating needs only the action id.
 */
public class CashoutTypeDirections private constructor() {
  public companion object {
    public fun actionCashoutTypeFragmentToTransferCcwFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashoutTypeFragment_to_transferCcwFragment)

    public fun actionCashoutTypeFragmentToCashoutMitraMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashoutTypeFragment_to_cashoutMitraMainFragment)

    /**
     * Global actions forward to HomeNavDirections2, so these arguments pass through unchanged and
     * match the directions built from other screens.
     */
    public fun actionGlobalDetailTransactionNavigation(
      transactionData: TransactionItem,
      transactionDetailData: CashoutDetailInfo,
      paymentDetailData: PaymentDetailData
    ): NavDirections = HomeNavDirections2.actionGlobalDetailTransactionNavigation(transactionData,
        transactionDetailData, paymentDetailData)

    public fun actToTransferSesamaMember(): NavDirections =
        HomeNavDirections2.actToTransferSesamaMember()

    public fun actToNavTransferAltoBankMainFragment(): NavDirections =
        HomeNavDirections2.actToNavTransferAltoBankMainFragment()

    public fun actToListMitra(): NavDirections = HomeNavDirections2.actToListMitra()

    public fun actToLoginPhoneFragment(): NavDirections = HomeNavDirections2.actToLoginPhoneFragment()

    public fun actionGlobalCcwStarterFragment(): NavDirections =
        HomeNavDirections2.actionGlobalCcwStarterFragment()
  }
}
