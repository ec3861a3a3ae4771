/*
 * Carries the url, title and isReady arguments for a web view destination and converts them to and
 * from a Bundle or a SavedStateHandle. Every key is resolved through StringLookup. The writers and
 * the readers use different lookup ids. A round trip therefore succeeds only when the writing and
 * reading ids resolve to the same key strings.
 */
package app.payment.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class WebViewArgs(
    val url: String,
    val title: String,
    val isReady: Boolean
) : NavArgs {

    /**
     * Stores each value under its own looked-up key, with isReady stored as a primitive boolean.
     */
    fun toBundle(): Bundle {
        return Bundle().also { intent ->
            intent.putString(StringLookup.getDecodedStringCached("46364"), url)
            intent.putString(StringLookup.getDecodedStringCached("46365"), title)
            intent.putBoolean(StringLookup.getDecodedStringCached("46366"), isReady)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().also { handle ->
            handle[StringLookup.getDecodedStringCached("46367")] = url
            handle[StringLookup.getDecodedStringCached("46368")] = title
            handle[StringLookup.getDecodedStringCached("46369")] = isReady
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = WebViewArgs::class.java.classLoader
            // Each string argument goes through two checks: a missing key fails in require, and a
            // key that is present but holds null fails in the elvis throw. Both raise
            // IllegalArgumentException with different looked-up messages.
            require(bundle.containsKey(StringLookup.getDecodedStringCached("46281"))) { StringLookup.getDecodedStringCached("46288") }
            val url = bundle.getString(StringLookup.getDecodedStringCached("46281"))
                ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("46287"))

            require(bundle.containsKey(StringLookup.getDecodedStringCached("46282"))) { StringLookup.getDecodedStringCached("46286") }
            val title = bundle.getString(StringLookup.getDecodedStringCached("46282"))
                ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("46285"))

            require(bundle.containsKey(StringLookup.getDecodedStringCached("46283"))) { StringLookup.getDecodedStringCached("46284") }
            // getBoolean is reached only after the key check passes, and it returns false if the
            // stored value is not a boolean.
            val isReady = bundle.getBoolean(StringLookup.getDecodedStringCached("46283"))
            return WebViewArgs(url, title, isReady)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewArgs {
            // Uses the same missing-key and then null-value checks as fromBundle, but needs no
            // class loader because the handle holds values directly.
            require(savedStateHandle.contains(StringLookup.getDecodedStringCached("46290"))) { StringLookup.getDecodedStringCached("46298") }
            val url: String = savedStateHandle[StringLookup.getDecodedStringCached("46290")]
                ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("46297"))

            require(savedStateHandle.contains(StringLookup.getDecodedStringCached("46291"))) { StringLookup.getDecodedStringCached("46296") }
            val title: String = savedStateHandle[StringLookup.getDecodedStringCached("46291")]
                ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("46295"))

            require(savedStateHandle.contains(StringLookup.getDecodedStringCached("46292"))) { StringLookup.getDecodedStringCached("46294") }
            val isReady: Boolean = savedStateHandle[StringLookup.getDecodedStringCached("46292")]
                ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("46293"))
            return WebViewArgs(url, title, isReady)
        }
    }
}
