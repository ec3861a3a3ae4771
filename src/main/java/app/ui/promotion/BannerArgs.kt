/*
 * Carries six required string values for a promotion banner between navigation destinations. It
 * writes them into a Bundle or a SavedStateHandle and rebuilds an instance from either one. Every
 * key and every error message comes from StringDecoder.getDecodedStringCached by numeric id, so no
 * literal key text appears here. The writers, toBundle and toSavedStateHandle, store each property
 * unconditionally. The readers, fromBundle and fromSavedStateHandle, require every key to be
 * present and non-null and throw IllegalArgumentException otherwise, so a partly filled container
 * never yields an instance.
 */
package app.ui.promotion

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder

/**
 * Implementing NavArgs marks this as a destination's argument holder. All six properties are
 * non-null String, so a caller must supply each one; nothing here defaults or converts them.
 */
data class BannerArgs(
    val id: String,
    val title: String,
    val url: String,
    val showButton: String,
    val buttonTitle: String,
    val buttonUrl: String,
): NavArgs {
    /**
     * Each call builds a new Bundle with one putString per property, keyed by ids 49757 to 49762
     * in declaration order. The returned Bundle is not kept, so later edits to it do not reach
     * this object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("49757"), this.id)
        result.putString(StringDecoder.getDecodedStringCached("49758"), this.title)
        result.putString(StringDecoder.getDecodedStringCached("49759"), this.url)
        result.putString(StringDecoder.getDecodedStringCached("49760"), this.showButton)
        result.putString(StringDecoder.getDecodedStringCached("49761"), this.buttonTitle)
        result.putString(StringDecoder.getDecodedStringCached("49762"), this.buttonUrl)
        return result
    }

    /**
     * Mirrors toBundle but fills a new SavedStateHandle through set, keyed by ids 49763 to 49768.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringDecoder.getDecodedStringCached("49763"), this.id)
        result.set(StringDecoder.getDecodedStringCached("49764"), this.title)
        result.set(StringDecoder.getDecodedStringCached("49765"), this.url)
        result.set(StringDecoder.getDecodedStringCached("49766"), this.showButton)
        result.set(StringDecoder.getDecodedStringCached("49767"), this.buttonTitle)
        result.set(StringDecoder.getDecodedStringCached("49768"), this.buttonUrl)
        return result
    }

    // Labels come from the encoded string table rather than the generated class name
    override fun toString(): String =
        StringDecoder.getDecodedStringCached("49769") + id + StringDecoder.getDecodedStringCached("49770") + title +
            StringDecoder.getDecodedStringCached("49771") + url + StringDecoder.getDecodedStringCached("49772") +
            showButton + StringDecoder.getDecodedStringCached("49773") + buttonTitle +
            StringDecoder.getDecodedStringCached("49774") + buttonUrl + ")"

    /**
     * The two factories reverse the two writers and reject incomplete input rather than
     * substituting defaults.
     */
    companion object {
        /**
         * JvmStatic exposes the factory as a static method on BannerArgs, so Java callers need not
         * go through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BannerArgs {
            // The class loader is assigned before any get call, because a Bundle that arrived
            // parcelled unpacks its contents at first access using the loader it holds then.
            bundle.classLoader = BannerArgs::class.java.classLoader
            // Each property goes through the same two checks: containsKey first, then getString.
            // An absent key throws with message id 49630, and a key mapped to null throws with
            // 49629, so the two failures stay distinguishable. For example, a Bundle whose id key
            // holds null passes containsKey, gets null back and throws the 49629 message.
            val __id : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("49613"))) {
                __id = bundle.getString(StringDecoder.getDecodedStringCached("49613"))
                if (__id == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49629"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49630"))
            }
            val __title : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("49614"))) {
                __title = bundle.getString(StringDecoder.getDecodedStringCached("49614"))
                if (__title == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49627"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49628"))
            }
            val __url : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("49615"))) {
                __url = bundle.getString(StringDecoder.getDecodedStringCached("49615"))
                if (__url == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49625"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49626"))
            }
            // showButton is validated as a String like the others; nothing here turns it into a
            // boolean.
            val __showButton : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("49616"))) {
                __showButton = bundle.getString(StringDecoder.getDecodedStringCached("49616"))
                if (__showButton == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49623"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49624"))
            }
            val __buttonTitle : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("49617"))) {
                __buttonTitle = bundle.getString(StringDecoder.getDecodedStringCached("49617"))
                if (__buttonTitle == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49621"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49622"))
            }
            val __buttonUrl : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("49618"))) {
                __buttonUrl = bundle.getString(StringDecoder.getDecodedStringCached("49618"))
                if (__buttonUrl == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49619"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49620"))
            }
            // Reached only after all six checks pass, so each local is smart-cast from String? to
            // String for the constructor.
            return BannerArgs(__id, __title, __url, __showButton, __buttonTitle, __buttonUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BannerArgs {
            val __id : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("49632"))) {
                // The get type argument is inferred from the declared String? of the local.
                __id = savedStateHandle[StringDecoder.getDecodedStringCached("49632")]
                if (__id == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49648"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49649"))
            }
            val __title : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("49633"))) {
                __title = savedStateHandle[StringDecoder.getDecodedStringCached("49633")]
                if (__title == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49646"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49647"))
            }
            val __url : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("49634"))) {
                __url = savedStateHandle[StringDecoder.getDecodedStringCached("49634")]
                if (__url == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49644"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49645"))
            }
            val __showButton : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("49635"))) {
                __showButton = savedStateHandle[StringDecoder.getDecodedStringCached("49635")]
                if (__showButton == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49642"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49643"))
            }
            val __buttonTitle : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("49636"))) {
                __buttonTitle = savedStateHandle[StringDecoder.getDecodedStringCached("49636")]
                if (__buttonTitle == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49640"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49641"))
            }
            val __buttonUrl : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("49637"))) {
                __buttonUrl = savedStateHandle[StringDecoder.getDecodedStringCached("49637")]
                if (__buttonUrl == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49638"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("49639"))
            }
            // As in fromBundle, this point is reached only when every key exists with a non-null
            // value, so the six locals are smart-cast to String for the constructor.
            return BannerArgs(__id, __title, __url, __showButton, __buttonTitle, __buttonUrl)
        }
    }
}
