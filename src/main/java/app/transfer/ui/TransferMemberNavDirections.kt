/*
 * Gives the transfer member main screen its navigation actions. Shared actions come from
 * TransactionNavDirections2. The move to the detail screen uses a private NavDirections that packs
 * the TransferDetails into a fresh Bundle each time arguments is read.
 */
package app.transfer.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.di.TransactionNavDirections2
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import app.payment.transfer.model.TransferDetails
import app.strings.StringDecoder
import java.io.Serializable

@Suppress("ClassName")
class TransferMemberNavDirections private constructor() {
   
    companion object {

        /**
         * Delegates to TransactionNavDirections2 so this screen uses the same shared action as the
         * other screens.
         */
        fun actToLoginPhoneFragment(): NavDirections =
            TransactionNavDirections2.actToLoginPhoneFragment()

        fun actToTransferSesamaMemberRevamp(): NavDirections =
            TransactionNavDirections2.actToTransferSesamaMemberRevamp()

        /**
         * The returned object compares equal to another only when both hold equal TransferDetails.
         */
        fun actTransferMemberMainFragmentRevampToTransferMemberDetailFragment(
            data: TransferDetails
        ): NavDirections = TransferMemberDetailAction(data)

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

    }

    // Navigates from the member main screen to the member detail screen, carrying the transfer data.
    private data class TransferMemberDetailAction(
        val data: TransferDetails
    ) : NavDirections {
        override val actionId: Int = R.id.act_transferMemberMainFragmentRevamp_to_transferMemberDetailFragment

        /**
         * Builds a new Bundle on every read, so later changes to the returned Bundle never reach
         * this action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle key is decoded at runtime, and the receiving screen must read with
                // the same key.
                val key = StringDecoder.getDecodedStringCached("45424")
                // The test is on the TransferDetails class, not the instance, so the same branch
                // is taken on every call. Parcelable is checked before Serializable.
                if (Parcelable::class.java.isAssignableFrom(TransferDetails::class.java)) {
                    result.putParcelable(key, this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferDetails::class.java)) {
                    result.putSerializable(key,
                            this.data as Serializable)
                } else {
                    // Reached only if TransferDetails implements neither interface; the message is
                    // the class name plus a decoded suffix.
                    throw UnsupportedOperationException(TransferDetails::class.java.name +
                            StringDecoder.getDecodedStringCached("45427"))
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact class rather than an is-check, so any subclass instance is never
            // equal.
            if (other == null || other::class.java != TransferMemberDetailAction::class.java) {
                return false
            }

            other as TransferMemberDetailAction

            if (this.data != other.data) return false

            return true
        }

        /**
         * Hashes only data, matching equals, which compares only data.
         */
        override fun hashCode(): Int = data.hashCode()
        /**
         * Decoded prefix, then data, then a closing parenthesis.
         */
        override fun toString() = StringDecoder.getDecodedStringCached("45428") + data + ")"
    }
}
