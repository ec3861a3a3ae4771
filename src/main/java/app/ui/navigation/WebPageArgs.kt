/*
 * Carries a url and a title as navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The to-methods write both values under keys fetched from StringLookup. The
 * from-methods read each key back and require it to be present and non-null, throwing
 * IllegalArgumentException otherwise. So a WebPageArgs built by them always holds two non-null
 * strings.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class WebPageArgs(
    val url: String,
    val title: String
  ) : NavArgs
{
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("51636"), this.url)
        result.putString(StringLookup.getDecodedStringCached("51637"), this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringLookup.getDecodedStringCached("51638"), this.url)
        result.set(StringLookup.getDecodedStringCached("51639"), this.title)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebPageArgs {
            // Sets the class loader before any read, so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = WebPageArgs::class.java.classLoader
            val __url : String
            // A missing key and a key mapped to null throw with different messages. The url is
            // checked first, so a bundle with neither key fails here and the title is never
            // examined.
            if (bundle.containsKey(StringLookup.getDecodedStringCached("51535"))) {
                __url = bundle.getString(StringLookup.getDecodedStringCached("51535"))
                    ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("51539"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("51540"))
            }
            val __title : String
            // The title gets the same two checks as the url, each with its own message.
            if (bundle.containsKey(StringLookup.getDecodedStringCached("51536"))) {
                __title = bundle.getString(StringLookup.getDecodedStringCached("51536"))
                    ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("51537"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("51538"))
            }
            return WebPageArgs(__url, __title)
        }

        /**
         * Applies the same presence and null checks as fromBundle, but against a SavedStateHandle,
         * which needs no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebPageArgs {
            val __url : String
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("51542"))) {
                __url = savedStateHandle.get<String>(StringLookup.getDecodedStringCached("51542"))
                    ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("51546"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("51547"))
            }
            val __title : String
            // The title is read only after the url has passed both checks.
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("51543"))) {
                __title = savedStateHandle.get<String>(StringLookup.getDecodedStringCached("51543"))
                    ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("51544"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("51545"))
            }
            return WebPageArgs(__url, __title)
        }
    }
}
