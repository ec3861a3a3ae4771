/*
 * Carries three required string navigation arguments, url, title and type, and converts them to
 * and from a Bundle and a SavedStateHandle. The two to-methods store each field under a key
 * produced by decodeStringCached. The two from-methods read each key back in the order url, title,
 * type. They throw IllegalArgumentException at the first key that is absent or holds null, so no
 * instance is built from partial input.
 */
package app.ui.voucher

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.decodeStringCached

data class WebPageArgs(
    val url: String,
    val title: String,
    val type: String,
) : NavArgs {
    /**
     * Each call fills a new Bundle with the three fields under decoded keys, and the instance
     * itself is left unchanged.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("41641".decodeStringCached(), this.url)
        result.putString("41642".decodeStringCached(), this.title)
        result.putString("41643".decodeStringCached(), this.type)
        return result
    }

    /**
     * Same as toBundle, but the three values are written into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("41644".decodeStringCached(), this.url)
        result.set("41645".decodeStringCached(), this.title)
        result.set("41646".decodeStringCached(), this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebPageArgs {
            // The class loader is set before any read so that bundle contents are unparcelled with
            // the loader that loaded WebPageArgs.
            bundle.classLoader = WebPageArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("41556".decodeStringCached())) {
                __url = bundle.getString("41556".decodeStringCached())
                if (__url == null) {
                    throw IllegalArgumentException("41563".decodeStringCached())
                }
            } else {
                throw IllegalArgumentException("41564".decodeStringCached())
            }
            val __title : String?
            if (bundle.containsKey("41557".decodeStringCached())) {
                __title = bundle.getString("41557".decodeStringCached())
                if (__title == null) {
                    throw IllegalArgumentException("41561".decodeStringCached())
                }
            } else {
                throw IllegalArgumentException("41562".decodeStringCached())
            }
            val __type : String?
            if (bundle.containsKey("41558".decodeStringCached())) {
                __type = bundle.getString("41558".decodeStringCached())
                if (__type == null) {
                    throw IllegalArgumentException("41559".decodeStringCached())
                }
            } else {
                throw IllegalArgumentException("41560".decodeStringCached())
            }
            // Every branch that reaches this point has checked the field for null, so smart casts
            // allow the String? locals to be passed as String.
            return WebPageArgs(
                url = __url,
                title = __title,
                type = __type,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebPageArgs {
            // The checks mirror fromBundle: url, then title, then type, with separate errors for
            // an absent key and a null value. The keys and messages are decoded from their own
            // identifiers.
            val __url : String?
            if (savedStateHandle.contains("41566".decodeStringCached())) {
                __url = savedStateHandle["41566".decodeStringCached()]
                if (__url == null) {
                    throw IllegalArgumentException("41573".decodeStringCached())
                }
            } else {
                throw IllegalArgumentException("41574".decodeStringCached())
            }
            val __title : String?
            if (savedStateHandle.contains("41567".decodeStringCached())) {
                __title = savedStateHandle["41567".decodeStringCached()]
                if (__title == null) {
                    throw IllegalArgumentException("41571".decodeStringCached())
                }
            } else {
                throw IllegalArgumentException("41572".decodeStringCached())
            }
            val __type : String?
            if (savedStateHandle.contains("41568".decodeStringCached())) {
                __type = savedStateHandle["41568".decodeStringCached()]
                if (__type == null) {
                    throw IllegalArgumentException("41569".decodeStringCached())
                }
            } else {
                throw IllegalArgumentException("41570".decodeStringCached())
            }
            // All three locals are known to be non-null at this point, so the constructor receives
            // plain strings.
            return WebPageArgs(
                url = __url,
                title = __title,
                type = __type,
            )
        }
    }
}
