/*
 * Lists the navigation actions available from the transfer member main screen. The private
 * ActionToConfirmation pairs a TransferRequest with the action id that leads to the confirmation
 * screen. It builds its argument Bundle each time arguments is read, storing the request as
 * Parcelable or Serializable depending on what TransferRequest implements. All the other methods
 * delegate to HomeNavDirections.
 */
package app.cashout.ui.transfermemberconfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.HomeNavDirections
import app.di.R
import ui.datetime.TransferRequest
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import app.strings.StringDecoder
import java.io.Serializable

class TransferMemberDirections private constructor() {
    companion object {
        /**
         * As a data class, it compares and hashes by data, so two actions holding equal requests
         * are equal.
         */
        private data class ActionToConfirmation(
            val data: TransferRequest
        ) : NavDirections {
            override val actionId: Int = R.id.act_transferMemberMainFragment_to_transferMemberConfirmationFragment

            @Suppress("CAST_NEVER_SUCCEEDS")
            override val arguments: Bundle
                get() {
                    // A new Bundle is built on every read, so changes to a returned Bundle do not
                    // carry over to later reads.
                    val result = Bundle()
                    // Parcelable takes priority over Serializable when TransferRequest implements
                    // both, and both branches use the same decoded key.
                    if (Parcelable::class.java.isAssignableFrom(TransferRequest::class.java)) {
                        result.putParcelable(StringDecoder.getDecodedStringCached("36839"), this.data as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(TransferRequest::class.java)) {
                        result.putSerializable(StringDecoder.getDecodedStringCached("36839"), this.data as Serializable)
                    } else {
                        // This is thrown only when TransferRequest implements neither interface,
                        // and then on every read of arguments.
                        throw UnsupportedOperationException(TransferRequest::class.java.name + StringDecoder.getDecodedStringCached("36842"))
                    }
                    return result
                }
            override fun toString(): String {
                // The decoded prefix, the request's toString and a closing parenthesis together
                // form the text.
                return StringDecoder.getDecodedStringCached("36843")+ data + ")"
            }
        }

        fun actToListMitra(): NavDirections = HomeNavDirections.actToListMitra()

        fun actToLoginPhoneFragment(): NavDirections = HomeNavDirections.actToLoginPhoneFragment()

        fun actToNavTransferAltoBankMainFragment(): NavDirections =
                HomeNavDirections.actToNavTransferAltoBankMainFragment()

        fun actToTransferSesamaMember(): NavDirections = HomeNavDirections.actToTransferSesamaMember()

        /**
         * This is the only factory here that builds a local action; it wraps the given request in
         * ActionToConfirmation behind the NavDirections type.
         */
        fun actTransferMemberMainFragmentToTransferMemberConfirmationFragment(
            data: TransferRequest
        ): NavDirections =
                ActionToConfirmation(data)

        fun actionGlobalCcwStarterFragment(): NavDirections =
                HomeNavDirections.actionGlobalCcwStarterFragment()

        fun actionGlobalDetailTransactionNavigation(
            transactionData: TransactionItem,
            transactionDetailData: CashoutDetailInfo,
            paymentDetailData: PaymentDetailData
        ): NavDirections = HomeNavDirections.actionGlobalDetailTransactionNavigation(
                transactionData, transactionDetailData, paymentDetailData)
    }
}
