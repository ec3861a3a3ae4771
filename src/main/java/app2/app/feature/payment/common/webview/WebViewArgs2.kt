/*
 * Carries the WebView screen arguments (toolbar title, URL, type and id) and converts them to and
 * from a Bundle or a SavedStateHandle, with every key and message fetched through StringLookup.
 * Title and URL are required, while type and id fall back to looked-up defaults when their key is
 * absent. Each reader checks keys in a fixed order, title first and then URL, and throws
 * IllegalArgumentException at the first missing key or null value, so a failure reports only the
 * first problem.
 */
package app2.app.feature.payment.common.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class WebViewArgs2(
    val toolbarTitle: String,
    val webViewUrl: String,
    val webViewType: String = StringLookup.getDecodedStringCached("31393"),
    val id: String = StringLookup.getDecodedStringCached("31393")
) : NavArgs {
    /**
     * Writes all four fields, including defaulted ones, so a reader never has to fall back. The
     * keys come from lookups separate from the ones fromBundle reads, so a round trip relies on
     * both lookups yielding the same strings.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("31398"), this.toolbarTitle)
        result.putString(StringLookup.getDecodedStringCached("31399"), this.webViewUrl)
        result.putString(StringLookup.getDecodedStringCached("31400"), this.webViewType)
        result.putString(StringLookup.getDecodedStringCached("31401"), this.id)
        return result
    }

    /**
     * Same layout as toBundle, again with its own key lookups.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringLookup.getDecodedStringCached("31402"), this.toolbarTitle)
        result.set(StringLookup.getDecodedStringCached("31403"), this.webViewUrl)
        result.set(StringLookup.getDecodedStringCached("31404"), this.webViewType)
        result.set(StringLookup.getDecodedStringCached("31405"), this.id)
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WebViewArgs2 {
            val __key: String
            val __key2: String
            val __key3: String
            val __key4: String
            // Sets the class loader the bundle uses when it unmarshals its contents.
            bundle.setClassLoader(WebViewArgs2::class.java.classLoader)
            // apply stores the key string in __key so that getString reuses it. apply runs its
            // block exactly once, which lets the val be assigned inside it.
            if (bundle.containsKey(StringLookup.getDecodedStringCached("31322").apply {
                    __key = this
                })) {
                val toolbarTitle: String = bundle.getString(__key) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("31331"))
                if (bundle.containsKey(StringLookup.getDecodedStringCached("31323").apply {
                        __key2 = this
                    })) {
                    val webViewUrl: String = bundle.getString(__key2) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("31329"))
                    val webViewType: String = if (bundle.containsKey(StringLookup.getDecodedStringCached("31324").apply {
                            __key3 = this
                        })) bundle.getString(__key3) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("31326")) else StringLookup.getDecodedStringCached("31325")
                    val id: String = if (bundle.containsKey(StringLookup.getDecodedStringCached("31327").apply {
                            __key4 = this
                        })) bundle.getString(__key4) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("31328")) else StringLookup.getDecodedStringCached("31325")
                    return WebViewArgs2(toolbarTitle, webViewUrl, webViewType, id)
                }
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("31330"))
            }
            throw IllegalArgumentException(StringLookup.getDecodedStringCached("31332"))
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewArgs2 {
            val __key: String
            val __key2: String
            val __key3: String
            val __key4: String
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("31334").apply {
                    __key = this
                })) {
                val toolbarTitle: String = savedStateHandle.get<String>(__key) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("31343"))
                if (savedStateHandle.contains(StringLookup.getDecodedStringCached("31335").apply {
                        __key2 = this
                    })) {
                    val webViewUrl: String = savedStateHandle.get<String>(__key2) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("31341"))
                    val webViewType: String = if (savedStateHandle.contains(StringLookup.getDecodedStringCached("31336").apply {
                            __key3 = this
                        })) savedStateHandle.get<String>(__key3) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("31338")) else StringLookup.getDecodedStringCached("31337")
                    val id: String = if (savedStateHandle.contains(StringLookup.getDecodedStringCached("31339").apply {
                            __key4 = this
                        })) savedStateHandle.get<String>(__key4) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("31340")) else StringLookup.getDecodedStringCached("31337")
                    return WebViewArgs2(toolbarTitle, webViewUrl, webViewType, id)
                }
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("31342"))
            }
            throw IllegalArgumentException(StringLookup.getDecodedStringCached("31344"))
        }
    }
}
