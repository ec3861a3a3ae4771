/*
 * Carries one non-null deep-link identifier as a navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle. Each writer stores the identifier under a key taken from
 * StringDecoder by numeric id. Each reader looks up its key and throws IllegalArgumentException
 * when the key is absent or maps to null, so an instance built by fromBundle or
 * fromSavedStateHandle always holds a real string.
 */
package app.payment.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder

data class DeeplinkArgs(val deeplinkIdentifier: String) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString(StringDecoder.getDecodedStringCached("44858"), this.deeplinkIdentifier)
        return __outBundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set(StringDecoder.getDecodedStringCached("44859"), this.deeplinkIdentifier)
        return __outSavedStateHandle
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DeeplinkArgs {
            // Sets the class loader before any read so that values unparcelled from this bundle
            // resolve with this class's loader.
            bundle.classLoader = DeeplinkArgs::class.java.classLoader
            val __deeplinkIdentifier : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("44734"))) {
                __deeplinkIdentifier = bundle.getString(StringDecoder.getDecodedStringCached("44734"))
                // A key that is present but maps to null is rejected with its own message,
                // separate from the missing-key case.
                if (__deeplinkIdentifier == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("44735"))
                }
            } else {
                // With no key at all, the method fails here instead of returning an instance.
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("44736"))
            }
            return DeeplinkArgs(__deeplinkIdentifier)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeeplinkArgs {
            val __deeplinkIdentifier : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("44738"))) {
                // The generic get takes its type from the declared String? variable.
                __deeplinkIdentifier = savedStateHandle[StringDecoder.getDecodedStringCached("44738")]
                if (__deeplinkIdentifier == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("44739"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("44740"))
            }
            // After the null check above, the value is known to be non-null here.
            return DeeplinkArgs(__deeplinkIdentifier)
        }
    }
}
