/*
 * Carries one optional callback string as navigation arguments. toBundle writes the string into a
 * new Bundle under a key taken from StringLookup. fromBundle builds an instance from a Bundle it
 * is given.
 */
package app.ui.qris

import android.os.Bundle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class CallbackArgs(
    val callback: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("55247"), this.callback)
        return result
    }
    override fun toString(): String = StringLookup.getDecodedStringCached("55248") + callback + ")"
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): app.ui.qris.CallbackArgs {
            bundle.classLoader = CallbackArgs::class.java.classLoader
            // When the key is absent, the callback stays null instead of being read from the
            // Bundle.
            val callbackBundle: String? = if (bundle.containsKey(StringLookup.getDecodedStringCached("55149"))) {
                bundle.getString(StringLookup.getDecodedStringCached("55149"))
            } else {
                null
            }
            return app.ui.qris.CallbackArgs(callbackBundle)
        }
    }
}
