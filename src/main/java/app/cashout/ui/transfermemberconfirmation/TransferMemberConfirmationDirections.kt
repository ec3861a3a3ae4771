/*
 * Lists the navigation actions available from the transfer member confirmation screen. The one
 * local action returns to the transfer member main screen and carries no arguments. Every other
 * method forwards to the HomeNavDirections factory of the same name and passes its arguments
 * through unchanged. Because the constructor is private, the companion object is the only way in.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.HomeNavDirections
import app.di.R
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem

class TransferMemberConfirmationDirections private constructor() {
    companion object {
        fun actionTransferMemberConfirmationFragmentToTransferMemberMainFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_transferMemberConfirmationFragment_to_transferMemberMainFragment)

        fun actToListMitra(): NavDirections = HomeNavDirections.actToListMitra()

        fun actToLoginPhoneFragment(): NavDirections = HomeNavDirections.actToLoginPhoneFragment()

        fun actToNavTransferAltoBankMainFragment(): NavDirections =
                HomeNavDirections.actToNavTransferAltoBankMainFragment()

        fun actToTransferSesamaMember(): NavDirections = HomeNavDirections.actToTransferSesamaMember()

        fun actionGlobalCcwStarterFragment(): NavDirections =
                HomeNavDirections.actionGlobalCcwStarterFragment()

        /**
         * The three detail objects are handed to HomeNavDirections in the order received, and
         * nothing here checks them.
         */
        fun actionGlobalDetailTransactionNavigation(
            transactionData: TransactionItem,
            transactionDetailData: CashoutDetailInfo,
            paymentDetailData: PaymentDetailData
        ): NavDirections = HomeNavDirections.actionGlobalDetailTransactionNavigation(
                transactionData, transactionDetailData, paymentDetailData)
    }
}
