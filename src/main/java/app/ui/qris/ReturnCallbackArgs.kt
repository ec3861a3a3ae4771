/*
 * Holds one optional callback string as navigation arguments. toBundle stores the string in a new
 * Bundle under a key looked up through StringLookup. fromBundle builds an instance from an
 * incoming Bundle and leaves the callback null when its key is missing.
 */
package app.ui.qris

import android.os.Bundle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class ReturnCallbackArgs(
    val callback: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("55535"), this.callback)
        return result
    }
    override fun toString(): String = StringLookup.getDecodedStringCached("55536") + callback + ")"
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): app.ui.qris.ReturnCallbackArgs {
            // The Bundle's class loader is set to this class's loader before any key is read, so
            // the Bundle uses the app's classes when it unparcels.
            bundle.classLoader = app.ui.qris.ReturnCallbackArgs::class.java.classLoader
            val callbackBundle: String? = if (bundle.containsKey(StringLookup.getDecodedStringCached("55472"))) {
                bundle.getString(StringLookup.getDecodedStringCached("55472"))
            } else {
                null
            }
            return app.ui.qris.ReturnCallbackArgs(callbackBundle)
        }
    }
}
