/*
 * Builds NavDirections for the global action to the transaction detail screen, carrying a
 * transaction item, its cashout details and its payment details. The companion factory wraps the
 * three values in a private action. Each read of that action's arguments property builds a fresh
 * Bundle and stores each value as Parcelable or Serializable, according to its declared type.
 * Equality, hashing and toString are written out over the same three fields.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import java.io.Serializable
import app.strings.StringDecoder

class TransactionNavDirections private constructor() {

    companion object {
        /**
         * This factory is the only way to obtain the action, since the holder class has a private
         * constructor and the action class is private; all three values are non-null.
         */
        fun actionGlobalNavDetailTransactionFragment(
            transactionData: TransactionItem,
            transactionDetailData: CashoutDetailInfo,
            paymentDetailData: PaymentDetailData
        ): NavDirections =
            NavDetailTransactionAction(
                transactionData = transactionData,
                transactionDetailData = transactionDetailData,
                paymentDetailData = paymentDetailData
            )
    }

    private data class NavDetailTransactionAction(
        val transactionData: TransactionItem,
        val transactionDetailData: CashoutDetailInfo,
        val paymentDetailData: PaymentDetailData,
    ) : NavDirections {

        /**
         * The action id is fixed and does not depend on the arguments.
         */
        override val actionId: Int = R.id.action_global_navDetailTransactionFragment

        /**
         * A new Bundle is built on every read, so changes made to a returned Bundle are not kept.
         * Each block checks the declared class, not the runtime object, so its branch is fixed for
         * a given type. Parcelable wins when a type is both. If a type is neither, reading
         * arguments throws UnsupportedOperationException with that class name.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(TransactionItem::class.java) ->
                        putParcelable(StringDecoder.getDecodedStringCached("22453"), transactionData as Parcelable)

                    Serializable::class.java.isAssignableFrom(TransactionItem::class.java) ->
                        putSerializable(StringDecoder.getDecodedStringCached("22453"), transactionData as Serializable)

                    else -> throw UnsupportedOperationException(
                        "${TransactionItem::class.java.name}${StringDecoder.getDecodedStringCached("22455")}"
                    )
                }

                when {
                    // The same check is applied to the cashout details, stored under their own
                    // key.
                    Parcelable::class.java.isAssignableFrom(CashoutDetailInfo::class.java) ->
                        putParcelable(StringDecoder.getDecodedStringCached("22457"), transactionDetailData as Parcelable)

                    Serializable::class.java.isAssignableFrom(CashoutDetailInfo::class.java) ->
                        putSerializable(StringDecoder.getDecodedStringCached("22457"), transactionDetailData as Serializable)

                    else -> throw UnsupportedOperationException(
                        "${CashoutDetailInfo::class.java.name}${StringDecoder.getDecodedStringCached("22455")}"
                    )
                }

                when {
                    Parcelable::class.java.isAssignableFrom(PaymentDetailData::class.java) ->
                        putParcelable(StringDecoder.getDecodedStringCached("22458"), paymentDetailData as Parcelable)

                    Serializable::class.java.isAssignableFrom(PaymentDetailData::class.java) ->
                        putSerializable(StringDecoder.getDecodedStringCached("22458"), paymentDetailData as Serializable)

                    else -> throw UnsupportedOperationException(
                        "${PaymentDetailData::class.java.name}${StringDecoder.getDecodedStringCached("22455")}"
                    )
                }
            }


        /**
         * Two actions are equal only when all three fields are equal; the action id is constant,
         * so it is not compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavDetailTransactionAction) return false

            if (transactionData != other.transactionData) return false
            if (transactionDetailData != other.transactionDetailData) return false
            if (paymentDetailData != other.paymentDetailData) return false

            return true
        }

        /**
         * Combines the fields with multiplier 31: for field hashes a, b and c the result is
         * 31*(31*a+b)+c, so 1, 2, 3 give 31*33+3 = 1026. Int overflow wraps silently.
         */
        override fun hashCode(): Int {
            var result = transactionData.hashCode()
            result = 31 * result + transactionDetailData.hashCode()
            result = 31 * result + paymentDetailData.hashCode()
            return result
        }

        /**
         * Joins looked-up label strings with each field's toString and ends with a closing
         * parenthesis.
         */
        override fun toString(): String =
            StringDecoder.getDecodedStringCached("22459") + transactionData +
                    StringDecoder.getDecodedStringCached("22460") + transactionDetailData +
                    StringDecoder.getDecodedStringCached("22461") + paymentDetailData +
                    ")"
    }
}
