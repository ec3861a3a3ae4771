/*
 * Packs the navigation arguments for the voucher screen (a voucher string and a PaymentMethod)
 * into a Bundle and rebuilds them from one. Every key and error message comes from StringDecoder
 * by numeric id. toBundle picks the Bundle put call from whether the PaymentMethod type is
 * Parcelable or Serializable. fromBundle insists that both keys are present and non-null, and
 * throws IllegalArgumentException otherwise.
 */
package ui.voucher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.strings.StringDecoder
import app.ui.payment.shared.paymentmethod.PaymentMethod
import java.io.Serializable

data class VoucherArgs(
    val voucher: String, val paymentMethod: PaymentMethod
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("53632"), this.voucher)
        // The test is on the PaymentMethod class, not on the instance, so every call takes the
        // same branch; Parcelable is checked first, so a type that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.putParcelable(StringDecoder.getDecodedStringCached("53633"),
                this.paymentMethod as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.putSerializable(StringDecoder.getDecodedStringCached("53633"),
                this.paymentMethod as Serializable?)
        } else {
            // Only reached when PaymentMethod implements neither interface; the message starts
            // with the class name.
            throw UnsupportedOperationException(PaymentMethod::class.java.name + StringDecoder.getDecodedStringCached("53634"))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoucherArgs {
            // Setting the class loader lets the Bundle resolve the app's own Parcelable or
            // Serializable classes when it unmarshals them.
            bundle.classLoader = VoucherArgs::class.java.classLoader
            val __voucher: String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("53584"))) {
                __voucher = bundle.getString(StringDecoder.getDecodedStringCached("53584"))
                // A key that is present but holds null gets a different error from a key that is
                // missing.
                if (__voucher == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("53589"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("53590"))
            }
            val __paymentMethod: PaymentMethod?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("53585"))) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) || Serializable::class.java.isAssignableFrom(
                        PaymentMethod::class.java,
                    )
                ) {
                    // Bundle.get returns an untyped value, so a stored value of another type fails
                    // this cast with ClassCastException.
                    __paymentMethod = bundle.get(StringDecoder.getDecodedStringCached("53585")) as PaymentMethod?
                    if (__paymentMethod == null) {
                        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("53587"))
                    }
                } else {
                    throw UnsupportedOperationException(PaymentMethod::class.java.name + StringDecoder.getDecodedStringCached("53586"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("53588"))
            }
            return VoucherArgs(__voucher, __paymentMethod)
        }
    }
}
