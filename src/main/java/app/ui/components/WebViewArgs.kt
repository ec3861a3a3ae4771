/*
 * Carries the url, title and JavaScript flag for a web view screen as navigation arguments, and
 * converts them to and from a Bundle or a SavedStateHandle. Keys and error messages all come from
 * StringDecoder tokens, and each writer and reader uses its own tokens, so a round trip works only
 * when the decoded keys agree. url and title are required on read, while enableJavascript falls
 * back to false when its key is absent.
 */
package app.ui.components

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder

data class WebViewArgs(
    val url: String,
    val title: String,
    val enableJavascript: Boolean = false
) : NavArgs {

    /**
     * Decoded pieces are placed before each field, and the text ends with a closing parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.getDecodedStringCached(token = "50704") + url + StringDecoder.getDecodedStringCached(token = "50705") + title + StringDecoder.getDecodedStringCached(token = "50706") + enableJavascript + ")"
    }

    /**
     * @return [Bundle] the arguments converted to a Bundle
     */
    fun toBundle(): Bundle {
        // All three fields are written, so enableJavascript is stored even when it is false.
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached(token = "50698"), this.url)
        result.putBoolean(StringDecoder.getDecodedStringCached(token = "50699"), this.enableJavascript)
        result.putString(StringDecoder.getDecodedStringCached(token = "50700"), this.title)
        return result
    }

    /**
     * @return [SavedStateHandle] the arguments converted to a SavedStateHandle
     */
    fun toSavedStateHandle(): SavedStateHandle {
        // The same three fields as toBundle, set by key on a fresh handle.
        val result = SavedStateHandle()
        result[StringDecoder.getDecodedStringCached(token = "50701")] = this.url
        result[StringDecoder.getDecodedStringCached(token = "50702")] = this.enableJavascript
        result[StringDecoder.getDecodedStringCached(token = "50703")] = this.title
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = WebViewArgs::class.java.classLoader
            val __url: String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached(token = "50585"))) {
                __url = bundle.getString(StringDecoder.getDecodedStringCached(token = "50585"))
                if (__url == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached(token = "50590"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached(token = "50591"))
            }
            val __enableJavascript: Boolean
            if (bundle.containsKey(StringDecoder.getDecodedStringCached(token = "50586"))) {
                // getBoolean also returns false when the stored value is not a boolean.
                __enableJavascript = bundle.getBoolean(StringDecoder.getDecodedStringCached(token = "50586"))
            } else {
                __enableJavascript = false
            }
            val __title: String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached(token = "50587"))) {
                __title = bundle.getString(StringDecoder.getDecodedStringCached(token = "50587"))
                if (__title == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached(token = "50588"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached(token = "50589"))
            }
            // The constructor takes url, title, then the flag, which differs from the order the
            // fields are read in.
            return WebViewArgs(__url, __title, __enableJavascript)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewArgs {
            val __url: String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached(token = "50593"))) {
                __url = savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached(token = "50593"))
                if (__url == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached(token = "50599"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached(token = "50600"))
            }
            val __enableJavascript: Boolean?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached(token = "50594"))) {
                __enableJavascript = savedStateHandle.get<Boolean?>(StringDecoder.getDecodedStringCached(token = "50594"))
                // Unlike fromBundle, a flag key that is present but holds null throws instead of
                // becoming false.
                if (__enableJavascript == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached(token = "50595"))
                }
            } else {
                __enableJavascript = false
            }
            val __title: String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached(token = "50596"))) {
                __title = savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached(token = "50596"))
                if (__title == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached(token = "50597"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached(token = "50598"))
            }
            // The same constructor order as in fromBundle: url, title, then the flag.
            return WebViewArgs(__url, __title, __enableJavascript)
        }
    }
}
