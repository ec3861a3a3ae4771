/*
 * Holds three navigation arguments (a TransactionItem, a CashoutDetailInfo and a
 * PaymentDetailData) and converts them to and from a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write each field under a key fetched from StringLookup, and they choose
 * Parcelable storage before Serializable. fromBundle and fromSavedStateHandle read the three
 * fields back in the same order and rebuild the class. All three fields are required in every
 * direction. A type that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException, and when reading, a missing key or a null value raises
 * IllegalArgumentException.
 */
package ui.history

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import java.io.Serializable

/**
 * Implements NavArgs so navigation code can rebuild it through fromBundle. As a data class, its
 * equals, hashCode and copy cover all three fields, while toString is overridden at the end.
 */
data class TransactionDetailArgs(
    val transactionData: TransactionItem,
    val transactionDetailData: CashoutDetailInfo,
    val paymentDetailData: PaymentDetailData
) : NavArgs {

    /**
     * Builds a new Bundle holding the three fields, using the same branching for each one.
     * Parcelable wins whenever the declared class implements it, even if it also implements
     * Serializable; otherwise Serializable is used. The test is on the declared class, not the
     * instance, so its outcome is the same for every call. A throw leaves before the Bundle is
     * returned, so callers never receive a partly filled one.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The suppression covers the cast below, which runs only after isAssignableFrom has
        // confirmed at run time that TransactionItem implements the target interface.
        @Suppress("CAST_NEVER_SUCCEEDS")
        if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("24672"), this.transactionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("24672"), this.transactionData as Serializable)
        } else {
            // The message is the class name plus a looked-up suffix, and the other two fields'
            // failures in this method use the same suffix.
            throw UnsupportedOperationException(TransactionItem::class.java.name +
                    StringLookup.getDecodedStringCached("24674"))
        }
        @Suppress("CAST_NEVER_SUCCEEDS")
        if (Parcelable::class.java.isAssignableFrom(CashoutDetailInfo::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("24676"), this.transactionDetailData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashoutDetailInfo::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("24676"), this.transactionDetailData as Serializable)
        } else {
            throw UnsupportedOperationException(CashoutDetailInfo::class.java.name +
                    StringLookup.getDecodedStringCached("24674"))
        }
        @Suppress("CAST_NEVER_SUCCEEDS")
        if (Parcelable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("24677"), this.paymentDetailData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("24677"), this.paymentDetailData as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentDetailData::class.java.name +
                    StringLookup.getDecodedStringCached("24674"))
        }
        return result
    }

    /**
     * Uses the same per-field branching as toBundle, but set stores each object directly in a new
     * SavedStateHandle under its key. Parcelable is still preferred over Serializable, and the
     * failure suffix is the one used for the handle path.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        @Suppress("CAST_NEVER_SUCCEEDS")
        if (Parcelable::class.java.isAssignableFrom(TransactionItem::class.java)) {
            result.set(StringLookup.getDecodedStringCached("24678"), this.transactionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
            result.set(StringLookup.getDecodedStringCached("24678"), this.transactionData as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionItem::class.java.name +
                    StringLookup.getDecodedStringCached("24680"))
        }
        @Suppress("CAST_NEVER_SUCCEEDS")
        if (Parcelable::class.java.isAssignableFrom(CashoutDetailInfo::class.java)) {
            result.set(StringLookup.getDecodedStringCached("24682"), this.transactionDetailData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashoutDetailInfo::class.java)) {
            result.set(StringLookup.getDecodedStringCached("24682"), this.transactionDetailData as Serializable)
        } else {
            throw UnsupportedOperationException(CashoutDetailInfo::class.java.name +
                    StringLookup.getDecodedStringCached("24680"))
        }
        @Suppress("CAST_NEVER_SUCCEEDS")
        if (Parcelable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
            result.set(StringLookup.getDecodedStringCached("24683"), this.paymentDetailData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
            result.set(StringLookup.getDecodedStringCached("24683"), this.paymentDetailData as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentDetailData::class.java.name +
                    StringLookup.getDecodedStringCached("24680"))
        }
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle, checking transactionData, transactionDetailData
         * and paymentDetailData in that order and stopping at the first problem. For each field, a
         * missing key throws IllegalArgumentException and an unsupported class throws
         * UnsupportedOperationException. A key present with a null value throws
         * IllegalArgumentException with a different message, so absence and null can be told
         * apart.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailArgs {
            var transactionData: TransactionItem? = null
            var transactionDetailData: CashoutDetailInfo? = null
            var paymentDetailData: PaymentDetailData? = null
            // Bundle uses this loader when it unparcels stored values, which lets app classes such
            // as TransactionItem be resolved. Without it, reading a Bundle that arrived in
            // parcelled form could fail to find them.
            bundle.classLoader = TransactionDetailArgs::class.java.classLoader
            if (bundle.containsKey(StringLookup.getDecodedStringCached("24540"))) {
                if (!Parcelable::class.java.isAssignableFrom(TransactionItem::class.java) &&
                        !Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    throw UnsupportedOperationException(TransactionItem::class.java.name + StringLookup.getDecodedStringCached("24541"))
                }
                // bundle.get returns Any?. Casting to the nullable type lets a stored null reach
                // the check below, while a value of another type raises ClassCastException here.
                @Suppress("CAST_NEVER_SUCCEEDS")
                transactionData = bundle.get(StringLookup.getDecodedStringCached("24540")) as TransactionItem?
                if (transactionData == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("24548"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("24549"))
            }
            if (bundle.containsKey(StringLookup.getDecodedStringCached("24542"))) {
                if (!Parcelable::class.java.isAssignableFrom(CashoutDetailInfo::class.java) &&
                        !Serializable::class.java.isAssignableFrom(CashoutDetailInfo::class.java)) {
                    throw UnsupportedOperationException(CashoutDetailInfo::class.java.name +
                            StringLookup.getDecodedStringCached("24541"))
                }
                @Suppress("CAST_NEVER_SUCCEEDS")
                transactionDetailData = bundle.get(StringLookup.getDecodedStringCached("24542")) as CashoutDetailInfo?
                if (transactionDetailData == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("24546"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("24547"))
            }
            if (bundle.containsKey(StringLookup.getDecodedStringCached("24543"))) {
                if (!Parcelable::class.java.isAssignableFrom(PaymentDetailData::class.java) &&
                        !Serializable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
                    throw UnsupportedOperationException(PaymentDetailData::class.java.name +
                            StringLookup.getDecodedStringCached("24541"))
                }
                @Suppress("CAST_NEVER_SUCCEEDS")
                paymentDetailData = bundle.get(StringLookup.getDecodedStringCached("24543")) as PaymentDetailData?
                if (paymentDetailData == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("24544"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("24545"))
            }
            // Each local has passed its null check and is not reassigned afterwards, so all three
            // are smart cast to non-null for the constructor.
            return TransactionDetailArgs(
                transactionData,
                transactionDetailData,
                paymentDetailData
            )
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle. contains separates the missing-key case from
         * the present case, and get returns the stored object itself, so no class loader is
         * assigned. The error messages come from lookup ids of their own, separate from those on
         * the Bundle path.
         */
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionDetailArgs {
            var transactionData: TransactionItem? = null
            var transactionDetailData: CashoutDetailInfo? = null
            var paymentDetailData: PaymentDetailData? = null
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("24551"))) {
                if (!Parcelable::class.java.isAssignableFrom(TransactionItem::class.java) &&
                        !Serializable::class.java.isAssignableFrom(TransactionItem::class.java)) {
                    throw UnsupportedOperationException(TransactionItem::class.java.name +
                            StringLookup.getDecodedStringCached("24552"))
                }
                @Suppress("CAST_NEVER_SUCCEEDS")
                transactionData = savedStateHandle.get<TransactionItem?>(StringLookup.getDecodedStringCached("24551"))
                // A key can hold null, because SavedStateHandle.set accepts null values, so this
                // case is rejected with its own message rather than passed to the constructor.
                if (transactionData == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("24559"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("24560"))
            }
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("24553"))) {
                if (!Parcelable::class.java.isAssignableFrom(CashoutDetailInfo::class.java) &&
                        !Serializable::class.java.isAssignableFrom(CashoutDetailInfo::class.java)) {
                    throw UnsupportedOperationException(CashoutDetailInfo::class.java.name +
                            StringLookup.getDecodedStringCached("24552"))
                }
                transactionDetailData = savedStateHandle.get<CashoutDetailInfo?>(StringLookup.getDecodedStringCached("24553"))
                if (transactionDetailData == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("24557"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("24558"))
            }
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("24554"))) {
                if (!Parcelable::class.java.isAssignableFrom(PaymentDetailData::class.java) &&
                        !Serializable::class.java.isAssignableFrom(PaymentDetailData::class.java)) {
                    throw UnsupportedOperationException(PaymentDetailData::class.java.name +
                            StringLookup.getDecodedStringCached("24552"))
                }
                paymentDetailData = savedStateHandle.get<PaymentDetailData?>(StringLookup.getDecodedStringCached("24554"))
                if (paymentDetailData == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("24555"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("24556"))
            }
            return TransactionDetailArgs(
                transactionData, transactionDetailData, paymentDetailData)
        }
    }

    /**
     * Replaces the generated data-class text with looked-up labels placed between the three
     * fields, followed by a closing parenthesis. Each field is rendered through its own toString.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("24684") + this.transactionData +
                StringLookup.getDecodedStringCached("24685") + this.transactionDetailData +
                StringLookup.getDecodedStringCached("24686") + this.paymentDetailData + ")"
    }
}
