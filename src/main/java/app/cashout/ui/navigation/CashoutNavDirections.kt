/*
 * Exposes the cashout screens' navigation actions as static factories that return NavDirections.
 * Most of them delegate to HomeNavDirections, so callers get whatever action and arguments that
 * object builds. The one local action, from the mitra list to the mitra main screen, is built
 * here. The private constructor means the class is only used through its companion and holds no
 * state.
 */
package app.cashout.ui.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.di.HomeNavDirections
import app.di.R
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem

class CashoutNavDirections private constructor() {

    companion object {

        /**
         * Global actions are forwarded to HomeNavDirections, so these resolve to the same action
         * and arguments as calls made there.
         */
        fun actionGlobalDetailTransactionNavigation(
            transactionData: TransactionItem,
            transactionDetailData: CashoutDetailInfo,
            paymentDetailData: PaymentDetailData
        ): NavDirections =
            HomeNavDirections.actionGlobalDetailTransactionNavigation(
                transactionData,
                transactionDetailData,
                paymentDetailData
            )

        fun actionGlobalCcwStarterFragment(): NavDirections =
            HomeNavDirections.actionGlobalCcwStarterFragment()

        /**
         * Unlike its siblings, this direction is built locally from only an action id, so the
         * destination receives an empty argument bundle.
         */
        fun actionCashoutListMitraFragmentToCashoutMitraMainFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_cashoutListMitraFragment_to_cashoutMitraMainFragment)

        fun actToLoginPhoneFragment(): NavDirections =
            HomeNavDirections.actToLoginPhoneFragment()

        fun actToNavTransferAltoBankMainFragment():
                NavDirections = HomeNavDirections.actToNavTransferAltoBankMainFragment()

        fun actToTransferSesamaMember(): NavDirections =
            HomeNavDirections.actToTransferSesamaMember()

        fun actToListMitra(): NavDirections = HomeNavDirections.actToListMitra()
    }
}
