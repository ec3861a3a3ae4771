/*
 * Provides the withdraw flow's navigation actions as static factories returning NavDirections.
 * Shared global and transfer actions delegate to HomeNavDirections. The one local action, from the
 * transfer Ccw fragment to the withdraw reservation success fragment, is built here from three
 * strings. That action is a private data class, so callers see it only through the NavDirections
 * interface.
 */
package app.cashout.ui.navigation

import android.os.Bundle

import androidx.navigation.NavDirections

import app.di.HomeNavDirections
import app.di.R
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem

import app.strings.StringDecoder

class WithdrawNavDirections private constructor() {

    companion object {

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

        fun actToLoginPhoneFragment(): NavDirections =
            HomeNavDirections.actToLoginPhoneFragment()

        fun actToNavTransferAltoBankMainFragment():
                NavDirections = HomeNavDirections.actToNavTransferAltoBankMainFragment()

        fun actToTransferSesamaMember(): NavDirections =
            HomeNavDirections.actToTransferSesamaMember()

        /**
         * The three strings are the same fields that ReservationArgs carries. They travel to the
         * destination inside the Bundle produced by the private class below.
         */
        fun actTransferCcwFragmentToWithdrawReservationSuccessFragment(
            reservationCode: String,
            expiry: String,
            transactionNumber: String
        ): NavDirections = ActionTransferCcwFragmentToWithdrawReservationSuccessFragment(reservationCode, expiry, transactionNumber)

        fun actToListMitra(): NavDirections = HomeNavDirections.actToListMitra()
    }

    /**
     * As a data class, two of these directions with the same three values compare equal and share
     * a hash code.
     */
    private data class ActionTransferCcwFragmentToWithdrawReservationSuccessFragment(
        val reservationCode: String,
        val expiry: String,
        val transactionNumber: String
    ) : NavDirections {
        /**
         * The action id is fixed and stored once, when the direction is constructed.
         */
        override val actionId: Int =
            R.id.act_transferCcwFragment_to_withdrawReservationSuccessFragment

        /**
         * The getter builds a new Bundle on every access, with one string entry per property.
         * Edits made to a Bundle that has already been returned do not appear in later reads.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString(StringDecoder.getDecodedStringCached("36436"), this.reservationCode)
                __result.putString(StringDecoder.getDecodedStringCached("36437"), this.expiry)
                __result.putString(StringDecoder.getDecodedStringCached("36438"), this.transactionNumber)
                return __result
            }
    }
}
