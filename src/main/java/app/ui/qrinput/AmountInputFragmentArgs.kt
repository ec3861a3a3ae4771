/*
 * Carries the inquiry data string passed to the amount input screen as a navigation argument.
 * toBundle writes it into a Bundle, and fromBundle rebuilds it, throwing IllegalArgumentException
 * when the key is absent or its value is null.
 */
package app.ui.qrinput

import android.os.Bundle
import androidx.navigation.NavArgs
import app.strings.StringDecoder

data class AmountInputFragmentArgs(val inquiryData: String) : NavArgs {
    fun toBundle(): Bundle {
        val bundle: Bundle = Bundle()
        bundle.putString(StringDecoder.getDecodedStringCached("57054"), inquiryData)
        return bundle
    }

    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("57055") + inquiryData + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AmountInputFragmentArgs {
            val str: String
            // The class loader is set before any read so the bundle unparcels its contents with
            // this module's classes.
            bundle.classLoader = AmountInputFragmentArgs::class.java.classLoader
            val key = StringDecoder.getDecodedStringCached("56996")
            if (bundle.containsKey(key)) {
                str = bundle.getString(key) ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("56997"))
                return AmountInputFragmentArgs(str)
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("56998"))
            }
        }
    }
}
