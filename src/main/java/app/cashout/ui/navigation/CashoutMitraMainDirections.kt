/*
 * Builds the NavDirections objects handed to the navigation controller when leaving the cashout
 * mitra main screen. Moves that need no data wrap a resource action id in ActionOnlyNavDirections.
 * The reservation-success move carries three strings that are packed into a Bundle whenever its
 * arguments are read. The global moves are passed straight to HomeNavDirections, so their ids and
 * arguments are set there.
 */
package app.cashout.ui.navigation

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.di.HomeNavDirections
import app.di.R
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import app.strings.StringDecoder

/**
 * The constructor is private, so callers reach the factories only through the companion object and
 * no instance is ever made.
 */
class CashoutMitraMainDirections private constructor() {
    /**
     * Holds the three strings for the reservation-success move; as a data class, two actions with
     * equal strings compare equal.
     */
    private data class MitraReservationSuccesAction(
        val reservationCode: String, val expiry: String,
        val transactionNumber: String
    ) : NavDirections {
        /**
         * The id is fixed per instance; only the arguments vary between reservation-success
         * actions.
         */
        override val actionId: Int =
                R.id.action_cashoutMitraMainFragment_to_mitraReservationSuccesFragment


        /**
         * A new Bundle is built on every read, so edits to one returned Bundle never reach later
         * reads; each string goes under a key returned by StringDecoder.decode.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.decode("35858"), this.reservationCode)
                result.putString(StringDecoder.decode("35859"), this.expiry)
                result.putString(StringDecoder.decode("35860"), this.transactionNumber)
                return result
            }

        /**
         * Joins decoded label pieces with the three field values and closes with ")", replacing
         * the default data class text.
         */
        override fun toString(): String =
            StringDecoder.decode("35861") + reservationCode + StringDecoder.decode("35862") + expiry +
                StringDecoder.decode("35863") + transactionNumber + ")"

    }
    companion object {
        fun actionCashoutMitraMainFragmentToCashoutListMitraFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cashoutMitraMainFragment_to_cashoutListMitraFragment)

        fun actionCashoutMitraMainFragmentToCashoutTypeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cashoutMitraMainFragment_to_cashoutTypeFragment)

        /**
         * Returns the private action type as plain NavDirections; the strings are not checked, so
         * empty values pass through unchanged.
         */
        fun actionCashoutMitraMainFragmentToMitraReservationSuccesFragment(
            reservationCode: String,
            expiry: String,
            transactionNumber: String
        ): NavDirections =
            MitraReservationSuccesAction(reservationCode, expiry, transactionNumber)

        /**
         * Delegates to HomeNavDirections and passes the three detail objects through untouched.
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
