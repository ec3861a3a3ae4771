/*
 * Builds the navigation action that moves from the biller payment result screen to the transaction
 * detail flow, carrying a transaction item, a cashout detail and a payment detail. Callers use the
 * companion factory, which returns the private data class typed only as NavDirections. The
 * navigation component then reads actionId and arguments, and each read of arguments packs the
 * three values into a new Bundle.
 */
package app.biller.ui.paymentresult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.R
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import app.strings.StringLookup
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and serves only as a holder for
 * the companion factory.
 */
class BillerNavDirections private constructor() {
    /**
     * As a data class, two actions are equal when all three carried values are equal.
     */
    private data class ToDetailTransactionAction(
        val transactionData: TransactionItem,
        val transactionDetailData: CashoutDetailInfo,
        val paymentDetailData: PaymentDetailData
    ) : NavDirections {
        override val actionId = R.id.act_billerPaymentResultFragment_to_detail_transaction_navigation

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                    // Keys and error suffixes come from StringLookup by id. All three error
                    // suffixes use the same id, so the messages differ only by the class name put
                    // in front.
                    val  transactionData_key  = StringLookup.getDecodedStringCached("26271")
                    val  transactionData_unsupport  = StringLookup.getDecodedStringCached("26273")
                // The check is made on the declared class, not on the runtime object, so the
                // branch is fixed for each type. A type that is both Parcelable and Serializable
                // is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putParcelable(transactionData_key, this.transactionData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    result.putSerializable(transactionData_key,
                            this.transactionData as Serializable)
                } else {
                    // When the type is neither Parcelable nor Serializable, building the arguments
                    // fails. transactionData is packed first, so a failure here stops before the
                    // other two values are added.
                    throw UnsupportedOperationException(TransactionItem::class.java.name +
                            transactionData_unsupport)
                }
                    val  transactionDetailData_key  = StringLookup.getDecodedStringCached("26275")
                    val  transactionDetailData_unsupport  = StringLookup.getDecodedStringCached("26273")
                if (Parcelable::class.java.isAssignableFrom(CashoutDetailInfo::class.java)) {
                    result.putParcelable(transactionDetailData_key, this.transactionDetailData as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CashoutDetailInfo::class.java)) {
                    result.putSerializable(transactionDetailData_key,
                            this.transactionDetailData as Serializable)
                } else {
                    throw UnsupportedOperationException(CashoutDetailInfo::class.java.name +
                            transactionDetailData_unsupport)
                }
                    val  paymentDetailData_key  = StringLookup.getDecodedStringCached("26276")
                    val  paymentDetailData_unsupport  = StringLookup.getDecodedStringCached("26273")
                if (Parcelable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
                    result.putParcelable(paymentDetailData_key, this.paymentDetailData as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
                    result.putSerializable(paymentDetailData_key, this.paymentDetailData as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentDetailData::class.java.name +
                            paymentDetailData_unsupport)
                }
                return result
            }
    }

    companion object {
        /**
         * This is the only way to create the action, and it is what the result screen passes to
         * navigate.
         */
        fun actBillerPaymentResultFragmentToDetailTransactionNavigation(
            transactionData: TransactionItem,
            transactionDetailData: CashoutDetailInfo,
            paymentDetailData: PaymentDetailData
        ): NavDirections = ToDetailTransactionAction(
                transactionData,
                transactionDetailData,
                paymentDetailData)
    }
}
