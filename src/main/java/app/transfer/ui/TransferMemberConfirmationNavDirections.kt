/*
 * Gives the transfer member confirmation screen its navigation actions through companion
 * functions, since the private constructor blocks instances. Shared actions come from
 * TransactionNavDirections2, and the return to the member main screen is an argument-free action.
 */
package app.transfer.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.R
import app.di.TransactionNavDirections2
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem

@Suppress("ClassName")
class TransferMemberConfirmationNavDirections private constructor() {
   
    companion object {

        /**
         * These delegate to TransactionNavDirections2 and return the same directions that
         * TransferMemberNavDirections gives.
         */
        fun actToLoginPhoneFragment(): NavDirections =
            TransactionNavDirections2.actToLoginPhoneFragment()

        fun actToTransferSesamaMemberRevamp(): NavDirections =
            TransactionNavDirections2.actToTransferSesamaMemberRevamp()

        /**
         * Passes the three detail objects through unchanged, in the same order, to the shared
         * global action.
         */
        fun actionGlobalDetailTransactionNavigation(
            transactionData: TransactionItem,
            transactionDetailData: CashoutDetailInfo,
            paymentDetailData: PaymentDetailData
        ): NavDirections =
            TransactionNavDirections2
                .actionGlobalDetailTransactionNavigation(
                transactionData,
                transactionDetailData,
                paymentDetailData
            )

        /**
         * ActionOnlyNavDirections carries just the action id, so the destination gets an empty
         * argument bundle.
         */
        fun actionTransferMemberConfirmationRevampToTransferMemberMainFragmentRevamp():
            NavDirections =
            ActionOnlyNavDirections(R.id.action_transferMemberConfirmationRevamp_to_transferMemberMainFragmentRevamp)

    }
}
