/*
 * Holds the two arguments of the paylater payment result screen, the biller type and the bill
 * payment detail, and converts them to and from a Bundle or a SavedStateHandle. Writing goes
 * through toBundle or toSavedStateHandle, which store each value as Parcelable or Serializable
 * depending on its declared class. Reading goes through the companion functions, which check that
 * each key is present, that the type can be stored, and that the value is not null. Every key and
 * error message comes from StringLookup.
 */
package app.mobile.feature.paylater.ui.payment.result

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import ui.biller.summary.BillPaymentDetail
import java.io.Serializable
import app.strings.StringLookup

/**
 * Both properties are non-null, so any instance built by the readers below has passed their null
 * checks.
 */
data class PaymentResultArgs(
    val billerType: BillerType,
    val paymentInfo: BillPaymentDetail
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            __result.putParcelable(StringLookup.getDecodedStringCached("43372"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            __result.putSerializable(StringLookup.getDecodedStringCached("43372"), this.billerType as Serializable)
        } else {
            throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("43370"))
        }
        if (Parcelable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
            __result.putParcelable(StringLookup.getDecodedStringCached("43373"), this.paymentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
            __result.putSerializable(StringLookup.getDecodedStringCached("43373"), this.paymentInfo as Serializable)
        } else {
            throw UnsupportedOperationException(BillPaymentDetail::class.java.name + StringLookup.getDecodedStringCached("43370"))
        }
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            __result.set(StringLookup.getDecodedStringCached("43377"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            __result.set(StringLookup.getDecodedStringCached("43377"), this.billerType as Serializable)
        } else {
            throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("43375"))
        }
        if (Parcelable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
            __result.set(StringLookup.getDecodedStringCached("43378"), this.paymentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
            __result.set(StringLookup.getDecodedStringCached("43378"), this.paymentInfo as Serializable)
        } else {
            throw UnsupportedOperationException(BillPaymentDetail::class.java.name + StringLookup.getDecodedStringCached("43375"))
        }
        return __result
    }

    /**
     * Shows both values between looked-up labels and ends with a closing parenthesis.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("43379") + billerType +
                 StringLookup.getDecodedStringCached("43380") + paymentInfo + ")"
    }

    companion object {
        /**
         * JvmStatic lets Java callers use this as a static method on PaymentResultArgs.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentResultArgs {
            // A missing key throws IllegalArgumentException before any type check or read.
            if (!savedStateHandle.contains(StringLookup.getDecodedStringCached("43315"))) {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43321"))
            }
            // Only a declared type that is neither Parcelable nor Serializable fails here. That
            // outcome is fixed by the class, not by the stored value.
            if (!Parcelable::class.java.isAssignableFrom(BillerType::class.java) && !Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("43316"))
            }
            // A key that is present but holds null still throws, so both properties always end up
            // non-null.
            val billerType : BillerType
          =
                savedStateHandle.get<BillerType?>(StringLookup.getDecodedStringCached("43315")) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("43320"))
            // The second key follows the same steps: presence, then type support, then the null
            // check.
            if (!savedStateHandle.contains(StringLookup.getDecodedStringCached("43317"))) {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43319"))
            }
            if (!Parcelable::class.java.isAssignableFrom(BillPaymentDetail::class.java) && !Serializable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
                throw UnsupportedOperationException(BillPaymentDetail::class.java.name + StringLookup.getDecodedStringCached("43316"))
            }
            val paymentInfo : BillPaymentDetail
          =
                savedStateHandle.get<BillPaymentDetail?>(StringLookup.getDecodedStringCached("43317")) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("43318"))
            return PaymentResultArgs(billerType, paymentInfo)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentResultArgs {
            // Points the Bundle at this class's class loader, so app-defined Parcelable or
            // Serializable values can be rebuilt when read.
            bundle.classLoader = PaymentResultArgs::class.java.classLoader
            val __billerType : BillerType?
          
            if (bundle.containsKey(StringLookup.getDecodedStringCached("43307"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) || Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    // The cast is unchecked against the stored object, so a value of another type
                    // under this key fails with a ClassCastException.
                    __billerType = bundle.get(StringLookup.getDecodedStringCached("43307")) as BillerType?
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("43308"))
                }
                // Covers a key that exists but maps to null.
                if (__billerType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("43312"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43313"))
            }
            // Follows the same pattern as the first value: presence, type support, read, then null
            // check.
            val __paymentInfo : BillPaymentDetail?
          
            if (bundle.containsKey(StringLookup.getDecodedStringCached("43309"))) {
                if (Parcelable::class.java.isAssignableFrom(BillPaymentDetail::class.java) || Serializable::class.java.isAssignableFrom(BillPaymentDetail::class.java)) {
                    __paymentInfo = bundle.get(StringLookup.getDecodedStringCached("43309")) as BillPaymentDetail?
                } else {
                    throw UnsupportedOperationException(BillPaymentDetail::class.java.name + StringLookup.getDecodedStringCached("43308"))
                }
                if (__paymentInfo == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("43310"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43311"))
            }
            // Both locals are non-null here, because each null or missing case threw earlier.
            return PaymentResultArgs(__billerType, __paymentInfo)
        }
    }
}
