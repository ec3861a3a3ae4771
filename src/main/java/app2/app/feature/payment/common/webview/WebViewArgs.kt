/*
 * Holds four string navigation arguments for a web view screen and turns them into, and back out
 * of, a Bundle or a SavedStateHandle. All keys, defaults and error messages come from
 * StringLookup.getDecodedStringCached by numeric id. The writers store all four values. The
 * readers require the title and URL, and use a looked-up default for the type and id when their
 * keys are absent. A reader throws IllegalArgumentException when a required key is absent or when
 * any key it finds holds null.
 */
package app2.app.feature.payment.common.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

/**
 * As a data class, equals, hashCode and copy compare or copy all four properties, while toString
 * is written out by hand below.
 */
data class WebViewArgs(
    val toolbarTitle: String,
    val webViewUrl: String,
    val webViewType: String = StringLookup.getDecodedStringCached("30515"),
    val id: String = StringLookup.getDecodedStringCached("30515")
) : NavArgs {
    /**
     * Each call returns a new Bundle with all four entries, defaulted ones included, so the type
     * and id are written even when the caller never set them.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("30520"), this.toolbarTitle)
        result.putString(StringLookup.getDecodedStringCached("30521"), this.webViewUrl)
        result.putString(StringLookup.getDecodedStringCached("30522"), this.webViewType)
        result.putString(StringLookup.getDecodedStringCached("30523"), this.id)
        return result
    }

    /**
     * Works like toBundle but fills a new SavedStateHandle with one set call per property.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringLookup.getDecodedStringCached("30524"), this.toolbarTitle)
        result.set(StringLookup.getDecodedStringCached("30525"), this.webViewUrl)
        result.set(StringLookup.getDecodedStringCached("30526"), this.webViewType)
        result.set(StringLookup.getDecodedStringCached("30527"), this.id)
        return result
    }

    /**
     * Builds the text by joining a looked-up label before each field and ending with a literal
     * closing parenthesis.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("30528") + this.toolbarTitle + StringLookup.getDecodedStringCached("30529") + this.webViewUrl + StringLookup.getDecodedStringCached(
            "30530"
        ) + this.webViewType + StringLookup.getDecodedStringCached("30531") + this.id + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            // Sets the class loader before any read, so that unparcelling the bundle's contents
            // uses the loader that loaded this class.
            bundle.classLoader = WebViewArgs::class.java.classLoader
            val toolbarTitle: String
            if (bundle.containsKey(StringLookup.getDecodedStringCached("30305"))) {
                toolbarTitle = bundle.getString(StringLookup.getDecodedStringCached("30305"))
                    ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("30314"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("30315"))
            }

            val webViewUrl: String
            if (bundle.containsKey(StringLookup.getDecodedStringCached("30306"))) {
                webViewUrl = bundle.getString(StringLookup.getDecodedStringCached("30306"))
                    ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("30312"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("30313"))
            }

            val webViewType: String
            if (bundle.containsKey(StringLookup.getDecodedStringCached("30307"))) {
                webViewType = bundle.getString(StringLookup.getDecodedStringCached("30307"))
                    ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("30309"))
            } else {
                // Unlike the title and URL, a missing type is not an error and takes the looked-up
                // default. A key that is present but holds null still throws.
                webViewType = StringLookup.getDecodedStringCached("30308")
            }

            val id: String
            if (bundle.containsKey(StringLookup.getDecodedStringCached("30310"))) {
                id = bundle.getString(StringLookup.getDecodedStringCached("30310"))
                    ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("30311"))
            } else {
                // The id follows the same rule as the type: an absent key gives the default, and a
                // stored null throws.
                id = StringLookup.getDecodedStringCached("30308")
            }

            return WebViewArgs(toolbarTitle, webViewUrl, webViewType, id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewArgs {
            val toolbarTitle: String
            // Uses the same absent-versus-null checks as fromBundle, but with contains and get on
            // the handle, and its own set of key and message ids.
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("30317"))) {
                toolbarTitle =
                    savedStateHandle.get<String>(StringLookup.getDecodedStringCached("30317"))
                        ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("30326"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("30327"))
            }

            val webViewUrl: String
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("30318"))) {
                webViewUrl = savedStateHandle.get<String>(StringLookup.getDecodedStringCached("30318"))
                    ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("30324"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("30325"))
            }

            val webViewType: String
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("30319"))) {
                webViewType = savedStateHandle.get<String>(StringLookup.getDecodedStringCached("30319"))
                    ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("30321"))
            } else {
                // An absent type or id falls back to this looked-up value rather than throwing.
                webViewType = StringLookup.getDecodedStringCached("30320")
            }

            val id: String
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("30322"))) {
                id = savedStateHandle.get<String>(StringLookup.getDecodedStringCached("30322"))
                    ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("30323"))
            } else {
                id = StringLookup.getDecodedStringCached("30320")
            }

            // Every value reaching the constructor is non-null, because each null path above
            // throws first.
            return WebViewArgs(toolbarTitle, webViewUrl, webViewType, id)
        }
    }
}
