/*
 * Carries the URL argument for the paylater registration web view and converts it to and from a
 * Bundle or a SavedStateHandle. Both readers need the key to be present with a non-null String.
 * Otherwise they throw IllegalArgumentException, so a constructed instance never holds a null url.
 */
package app.ui.paylater

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringLookup

import kotlin.jvm.JvmStatic

data class PaylaterRegisterWebviewArgs(
    val url: String,
) : NavArgs {
    /**
     * Returns a new Bundle whose only entry is the url.
     */
    fun toBundle(): Bundle {
            val result = Bundle()
            result.putString(StringLookup.getDecodedStringCached("43702"), this.url)
            return result
        }

    /**
     * Returns a new handle whose only entry is the url.
     */
    fun toSavedStateHandle(): SavedStateHandle {
            val result = SavedStateHandle()
            result.set(StringLookup.getDecodedStringCached("43703"), this.url)
            return result
        }

    override fun toString(): String {
        return StringLookup.getDecodedStringCached("43704") + url + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaylaterRegisterWebviewArgs {
            // The class loader is set before any read so the bundle unmarshals its contents with
            // this class's loader.
            bundle.setClassLoader(PaylaterRegisterWebviewArgs::class.java.classLoader)
            val key = StringLookup.getDecodedStringCached("43593")
            val url: String?
            val _url = bundle.containsKey(key)
            if (_url) {
                url = bundle.getString(key)
                // A key that maps to null is rejected with its own message, because containsKey
                // alone does not guarantee a value.
                if (url == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("43594"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43595"))
            }
            return PaylaterRegisterWebviewArgs(url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaylaterRegisterWebviewArgs {
            val key = StringLookup.getDecodedStringCached("43597")
            val url: String?
            val _url = savedStateHandle.contains(key)
            // This follows the same two checks as the Bundle path, first whether the key is
            // present and then whether its value is null.
            if (_url) {
                url = savedStateHandle[key]
                if (url == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("43598"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("43599"))
            }
            return PaylaterRegisterWebviewArgs(url)
        }
    }
}
