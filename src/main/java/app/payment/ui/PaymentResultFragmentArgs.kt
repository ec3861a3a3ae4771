/*
 * Holds the three string arguments of the payment result destination and converts them to and from
 * a Bundle or a SavedStateHandle. The instance methods write each field under a decoded key. The
 * companion methods read status, amount, then payment id in that order and throw
 * IllegalArgumentException at the first key that is absent or null, so a partly filled source
 * yields no instance. Each method decodes its own keys, so writer and reader agree only if the
 * decoded strings do.
 */
package app.payment.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder
import kotlin.jvm.JvmStatic

data class PaymentResultFragmentArgs(
    val status: String,
    val amount: String,
    val paymentId: String
) : NavArgs {
    /**
     * Returns a fresh Bundle; all three fields are non-null, so every key always carries a value.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("45655"), this.status)
        result.putString(StringDecoder.getDecodedStringCached("45656"), this.amount)
        result.putString(StringDecoder.getDecodedStringCached("45657"), this.paymentId)
        return result
    }

    /**
     * Mirrors toBundle but writes the three values into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringDecoder.getDecodedStringCached("45658"), this.status)
        result.set(StringDecoder.getDecodedStringCached("45659"), this.amount)
        result.set(StringDecoder.getDecodedStringCached("45660"), this.paymentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentResultFragmentArgs {
            // The class loader is set before any read, so values are unparcelled with this class's
            // loader.
            bundle.classLoader = PaymentResultFragmentArgs::class.java.classLoader
            val statusKey = StringDecoder.getDecodedStringCached("45574")
            val status : String?
            if (bundle.containsKey(statusKey)) {
                status = bundle.getString(statusKey)
                if (status == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45581"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45582"))
            }
            // Amount is checked only after status passed; for example, a bundle holding amount and
            // paymentId but no status throws before amount is looked at.
            val amountKey = StringDecoder.getDecodedStringCached("45575")
            val amount : String?
            if (bundle.containsKey(amountKey)) {
                amount = bundle.getString(amountKey)
                if (amount == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45579"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45580"))
            }
            val paymentIdKey = StringDecoder.getDecodedStringCached("45576")
            val paymentId : String?
            if (bundle.containsKey(paymentIdKey)) {
                paymentId = bundle.getString(paymentIdKey)
                if (paymentId == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45577"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45578"))
            }
            // Reached only when all three checks pass, so the constructor gets three non-null
            // strings.
            return PaymentResultFragmentArgs(status, amount, paymentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentResultFragmentArgs {
            val statusKey = StringDecoder.getDecodedStringCached("45584")
            val status : String?
            if (savedStateHandle.contains(statusKey)) {
                status = savedStateHandle.get<String?>(statusKey)
                if (status == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45591"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45592"))
            }
            val amountKey = StringDecoder.getDecodedStringCached("45585")
            val amount : String?
            if (savedStateHandle.contains(amountKey)) {
                amount = savedStateHandle.get<String?>(amountKey)
                if (amount == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45589"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45590"))
            }
            val paymentIdKey = StringDecoder.getDecodedStringCached("45586")
            val paymentId : String?
            if (savedStateHandle.contains(paymentIdKey)) {
                paymentId = savedStateHandle.get<String?>(paymentIdKey)
                if (paymentId == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45587"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("45588"))
            }
            return PaymentResultFragmentArgs(status, amount, paymentId)
        }
    }
}
