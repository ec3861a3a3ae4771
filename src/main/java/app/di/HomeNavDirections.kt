/*
 * Builds NavDirections for actions leaving the home flow, only through companion factories, since
 * the outer constructor is private. Five factories return ActionOnlyNavDirections holding just an
 * action id. The detail-transaction factory wraps three transaction objects in a private data
 * class. That class turns them into a Bundle under StringDecoder keys only when its arguments are
 * read.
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

internal class HomeNavDirections private constructor() {
    /**
     * Being a data class, two actions built from equal transaction, cashout and payment objects
     * compare equal and share a hash code.
     */
    private data class HomeDetailTransactionAction internal constructor(
        val transactionData: TransactionItem,
        val transactionDetailData: CashoutDetailInfo,
        val paymentDetailData: PaymentDetailData
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_detail_transaction_navigation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not the runtime object, so the same branch
                // runs on every call; Parcelable storage wins when a type implements both
                // interfaces.
                if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("19637"), this.transactionData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("19637"), this.transactionData as Serializable)
                } else {
                    // Reached only when the type implements neither interface, so reading
                    // arguments throws rather than dropping the value.
                    throw UnsupportedOperationException(TransactionItem::class.java.name + StringDecoder.getDecodedStringCached("19639"))
                }
                // Same choice for the cashout object under its own key; all three error messages
                // share one decoded suffix after the class name.
                if (Parcelable::class.java.isAssignableFrom(CashoutDetailInfo::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("19641"), this.transactionDetailData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CashoutDetailInfo::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("19641"), this.transactionDetailData as Serializable)
                } else {
                    throw UnsupportedOperationException(CashoutDetailInfo::class.java.name + StringDecoder.getDecodedStringCached("19639"))
                }
                if (Parcelable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("19642"), this.paymentDetailData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("19642"), this.paymentDetailData as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentDetailData::class.java.name + StringDecoder.getDecodedStringCached("19639"))
                }
                // A new Bundle is built on every read, so changing a returned Bundle does not
                // affect later reads.
                return result
            }
    }

    public companion object {
        /**
         * The three objects are held by reference and go into a Bundle only when arguments is
         * read.
         */
        public fun actionGlobalDetailTransactionNavigation(
            transactionData: TransactionItem,
            transactionDetailData: CashoutDetailInfo,
            paymentDetailData: PaymentDetailData
        ): NavDirections =
            HomeNavDirections.HomeDetailTransactionAction(
                transactionData, transactionDetailData, paymentDetailData
            )

        /**
         * Like the other argument-free factories here, the result's arguments are an empty Bundle.
         */
        public fun actToTransferSesamaMember(): NavDirections =
            ActionOnlyNavDirections(R.id.actToTransferSesamaMember)

        public fun actionGlobalCcwStarterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_ccwStarterFragment)

        public fun actToNavTransferAltoBankMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.act_to_navTransferAltoBankMainFragment)

        public fun actToListMitra(): NavDirections = ActionOnlyNavDirections(R.id.act_to_list_mitra)

        public fun actToLoginPhoneFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.act_to_loginPhoneFragment)
    }
}
