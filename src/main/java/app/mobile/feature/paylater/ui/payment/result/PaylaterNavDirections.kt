/*
 * Builds the navigation actions that leave the paylater payment result screen, each returned as a
 * NavDirections value for a NavController. One action is a private data class holding three
 * transaction values, and its arguments getter packs them into a Bundle under keys fetched from
 * StringLookup. The other action is built entirely by PaylaterDirections. Callers reach both only
 * through the companion functions, because the outer class cannot be constructed.
 */
package app.mobile.feature.paylater.ui.payment.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.PaylaterDirections
import app.di.R
import app.biller.model.BillerType
import ui.billing.TenorPlan
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionDetail
import app.history.ui.transaction.TransactionItem
import app.di.data.model.TransactionType
import ui.biller.summary.BillerOrderInfo
import java.io.Serializable
import app.strings.StringLookup

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class PaylaterNavDirections private constructor() {
    /**
     * Being a data class, two instances with equal transaction values compare equal.
     */
    private data class ToDetailTransactionNavigation(
        val transactionData: TransactionItem,
        val transactionDetailData: TransactionDetail,
        val paymentDetailData: PaymentDetailData
    ) : NavDirections {
        override val actionId: Int get() = R.id.act_navPaylaterPaymentResultFragment_to_detail_transaction_navigation

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val __result = Bundle()
            // Parcelable is tested before Serializable, so a type implementing both is stored as
            // Parcelable. The test looks at the declared class, so the same branch runs on every
            // call. A type implementing neither throws UnsupportedOperationException carrying the
            // class name.
            if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                __result.putParcelable(StringLookup.getDecodedStringCached("43472"), this.transactionData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                __result.putSerializable(StringLookup.getDecodedStringCached("43472"), this.transactionData as Serializable)
            } else {
                throw UnsupportedOperationException(TransactionItem::class.java.name + StringLookup.getDecodedStringCached("43474"))
            }
            if (Parcelable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
                __result.putParcelable(StringLookup.getDecodedStringCached("43476"), this.transactionDetailData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransactionDetail::class.java)) {
                __result.putSerializable(StringLookup.getDecodedStringCached("43476"), this.transactionDetailData as Serializable)
            } else {
                throw UnsupportedOperationException(TransactionDetail::class.java.name + StringLookup.getDecodedStringCached("43474"))
            }
            if (Parcelable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
                __result.putParcelable(StringLookup.getDecodedStringCached("43477"), this.paymentDetailData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
                __result.putSerializable(StringLookup.getDecodedStringCached("43477"), this.paymentDetailData as Serializable)
            } else {
                throw UnsupportedOperationException(PaymentDetailData::class.java.name + StringLookup.getDecodedStringCached("43474"))
            }
            return __result
        }

        /**
         * Joins the three values between looked-up labels and ends with a closing parenthesis.
         */
        override fun toString(): String {
            return StringLookup.getDecodedStringCached("43478") + transactionData + StringLookup.getDecodedStringCached("43479") + transactionDetailData +
                     StringLookup.getDecodedStringCached("43480") + paymentDetailData + ")"
        }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so the private class stays hidden from callers.
         */
        fun actNavPaylaterPaymentResultFragmentToDetailTransactionNavigation(
            transactionData: TransactionItem,
            transactionDetailData: TransactionDetail,
            paymentDetailData: PaymentDetailData
        ): NavDirections = ToDetailTransactionNavigation(transactionData, transactionDetailData, paymentDetailData)

        /**
         * Passes its five arguments to PaylaterDirections unchanged and in the same order.
         */
        fun actionGlobalPaylaterPaymentConfirmationFragment(
            tenorList: Array<TenorPlan>,
            transactionType: TransactionType,
            paymentInfo: BillerOrderInfo,
            allowTenor: Boolean,
            billerType: BillerType
        ): NavDirections = PaylaterDirections.actionGlobalPaylaterPaymentConfirmationFragment(
            tenorList,
            transactionType,
            paymentInfo,
            allowTenor,
            billerType
        )
    }
}
