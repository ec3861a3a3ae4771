/*
 * Carries one string argument for a navigation destination: toBundle writes it into a Bundle,
 * fromBundle rebuilds it and rejects bad input.
 */
package app.qris.ui.confirm

import android.os.Bundle
import androidx.navigation.NavArgs
import app.strings.StringDecoder

data class InquiryArgs(
    val inquiryData: String
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // The key is fetched from StringDecoder's cache rather than written as a literal.
            putString(StringDecoder.getDecodedStringCached("55963"), inquiryData)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InquiryArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(InquiryArgs::class.java.classLoader)
            // A missing key and a null value each throw IllegalArgumentException, each with its
            // own decoded message.
            return if (bundle.containsKey(StringDecoder.getDecodedStringCached("55881"))) {
                InquiryArgs(
                    bundle.getString(StringDecoder.getDecodedStringCached("55881"))
                        ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("55882"))
                )
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("55883"))
            }
        }
    }

    override fun toString(): String {
        // Output is a decoded prefix, then the value, then a closing parenthesis.
        return StringDecoder.getDecodedStringCached("55964") + inquiryData + ")"
    }
}
