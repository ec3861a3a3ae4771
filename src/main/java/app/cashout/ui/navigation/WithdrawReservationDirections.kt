/*
 * Supplies the NavDirections for leaving the withdraw reservation success screen. Its one local
 * move, to the transfer screen, wraps a resource action id in ActionOnlyNavDirections and carries
 * no arguments. Every other factory forwards to HomeNavDirections, so those global destinations
 * behave as they do from any screen that uses them.
 */
package app.cashout.ui.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.di.HomeNavDirections
import app.di.R
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem

/**
 * The constructor is private, so only the companion object's factories are used and nothing is
 * instantiated.
 */
class WithdrawReservationDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, so the transfer screen receives no values from this move.
         */
        fun actionWithdrawReservationSuccessFragmentToTransferCcwFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_withdrawReservationSuccessFragment_to_transferCcwFragment)

        /**
         * Forwards the three detail objects unchanged to the matching HomeNavDirections factory.
         */
        fun actionGlobalDetailTransactionNavigation(
            transactionData: TransactionItem,
            transactionDetailData: CashoutDetailInfo,
            paymentDetailData: PaymentDetailData
        ): NavDirections = HomeNavDirections.actionGlobalDetailTransactionNavigation(
            transactionData,
            transactionDetailData,
            paymentDetailData
        )

        fun actionGlobalCcwStarterFragment(): NavDirections =
            HomeNavDirections.actionGlobalCcwStarterFragment()

        fun actToNavTransferAltoBankMainFragment(): NavDirections =
            HomeNavDirections.actToNavTransferAltoBankMainFragment()

        fun actToTransferSesamaMember(): NavDirections =
            HomeNavDirections.actToTransferSesamaMember()

        fun actToLoginPhoneFragment(): NavDirections =
            HomeNavDirections.actToLoginPhoneFragment()

        fun actToListMitra(): NavDirections = HomeNavDirections.actToListMitra()
    }
}
