/*
 * Builds NavDirections for actions from the transaction flow through companion factories, since
 * the outer class has a private constructor. The detail action holds three transaction objects. It
 * lays them out in a Bundle on each arguments read, keyed by StringDecoder entries and stored as
 * Parcelable or Serializable by declared type. The other two factories return
 * ActionOnlyNavDirections carrying no arguments.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import app.strings.StringDecoder
import java.io.Serializable

internal class TransactionNavDirections2 private constructor() {
    /**
     * Equality and hashing cover all three fields, as with any data class.
     */
    private data class DetailTransactionAction internal constructor(
        val transactionData: TransactionItem,
        val transactionDetailData: CashoutDetailInfo,
        val paymentDetailData: PaymentDetailData
    ) : NavDirections {
        /**
         * Uses the same action id as the detail action in HomeNavDirections, but its argument keys
         * come from different StringDecoder entries.
         */
        override val actionId: Int = R.id.action_global_detail_transaction_navigation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Decided by the declared TransactionItem class, so the branch never varies
                // between calls; Parcelable is tried before Serializable.
                if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("17716"), this.transactionData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("17716"), this.transactionData as Serializable)
                } else {
                    // Fails the whole arguments read if TransactionItem is neither Parcelable nor
                    // Serializable, with the class name prefixed to a decoded message.
                    throw UnsupportedOperationException(TransactionItem::class.java.name + StringDecoder.getDecodedStringCached("17718"))
                }
                // The cashout object follows the same rule under its own key and shares the error
                // suffix used above.
                if (Parcelable::class.java.isAssignableFrom(CashoutDetailInfo::class.java)) {
                    result.putParcelable(
                        StringDecoder.getDecodedStringCached("17720"),
                        this.transactionDetailData as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(CashoutDetailInfo::class.java)) {
                    result.putSerializable(
                        StringDecoder.getDecodedStringCached("17720"),
                        this.transactionDetailData as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(CashoutDetailInfo::class.java.name + StringDecoder.getDecodedStringCached("17718"))
                }
                // Third and last object; a failure here still discards the two values already put
                // into the Bundle, since it is never returned.
                if (Parcelable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("17721"), this.paymentDetailData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
                    result.putSerializable(
                        StringDecoder.getDecodedStringCached("17721"),
                        this.paymentDetailData as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(PaymentDetailData::class.java.name + StringDecoder.getDecodedStringCached("17718"))
                }
                // A fresh Bundle is returned each time, so mutating it does not change later
                // reads.
                return result
            }
    }

    companion object {
        /**
         * The objects are stored as given and serialized only when arguments is read.
         */
        public fun actionGlobalDetailTransactionNavigation(
            transactionData: TransactionItem,
            transactionDetailData: CashoutDetailInfo,
            paymentDetailData: PaymentDetailData
        ): NavDirections =
            TransactionNavDirections2.DetailTransactionAction(
                transactionData, transactionDetailData, paymentDetailData
            )

        /**
         * Argument-free, like the factory below: only the action id reaches the navigation call.
         */
        public fun actToLoginPhoneFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.act_to_loginPhoneFragment)

        public fun actToTransferSesamaMemberRevamp(): NavDirections =
            ActionOnlyNavDirections(R.id.actToTransferSesamaMemberRevamp)
    }
}
