/*
 * Holds the optional callback string for the QR generate screen; toBundle writes it and fromBundle
 * reads it back, under keys resolved through StringLookup.
 */
package app.ui.qrgenerate

import android.os.Bundle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import kotlin.jvm.JvmStatic

data class QrGenerateFragmentArgs(
    val callback: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(StringLookup.getDecodedStringCached("54820"), this@QrGenerateFragmentArgs.callback)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrGenerateFragmentArgs {
            bundle.setClassLoader(QrGenerateFragmentArgs::class.java.classLoader)
            val key = StringLookup.getDecodedStringCached("54776")
            return QrGenerateFragmentArgs(
                 callback = if (bundle.containsKey(key)) {
                     bundle.getString(key)
                 } else {
                     null
                 }
             )
        }
    }

}
