/*
 * Carries the required inquiry data string between navigation destinations. toBundle writes it
 * under a key resolved through StringLookup, and fromBundle reads it back and rejects any bundle
 * that cannot supply it.
 */
package app.qris.ui.confirm

import android.os.Bundle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import kotlin.jvm.JvmStatic

data class InquiryFragmentArgs(
    val inquiryData: String
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(StringLookup.getDecodedStringCached("54318"), this@InquiryFragmentArgs.inquiryData)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InquiryFragmentArgs {
            bundle.setClassLoader(InquiryFragmentArgs::class.java.classLoader)
            val key = StringLookup.getDecodedStringCached("54258")
            return InquiryFragmentArgs(
                 inquiryData = if (bundle.containsKey(key)) {
                     bundle.getString(key) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("54259"))
                 } else {
                     throw IllegalArgumentException(StringLookup.getDecodedStringCached("54260"))
                 }
             )
        }
    }

}
