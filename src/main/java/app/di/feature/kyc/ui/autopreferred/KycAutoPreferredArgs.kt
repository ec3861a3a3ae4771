/*
 * Holds one required string navigation argument, autoPreferredType, and converts it to and from a
 * Bundle and a SavedStateHandle. The to- methods write the value under a key decoded by
 * StringDecoder. The two from- factories decode their own key, throw IllegalArgumentException when
 * the key is absent or its value is null, and otherwise build a new instance.
 */
package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringDecoder

data class KycAutoPreferredArgs(
    val autoPreferredType: String
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // The property is non-null, so this never stores a null value.
            putString(StringDecoder.decode("37696"), this@KycAutoPreferredArgs.autoPreferredType)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set(StringDecoder.decode("37697"), this@KycAutoPreferredArgs.autoPreferredType)
        }
    }

    override fun toString(): String {
        // Replaces the data class default with a decoded prefix, then the raw value, then a
        // closing parenthesis.
        return StringBuilder(StringDecoder.decode("37698"))
            .append(autoPreferredType)
            .append(")")
            .toString()
    }

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KycAutoPreferredArgs {
            val key = StringDecoder.decode("37654")
            // Checking contains first keeps a missing key apart from a key that is present but
            // null, so each case gets its own message.
            if (!savedStateHandle.contains(key)) {
                throw IllegalArgumentException(StringDecoder.decode("37656"))
            }

            val autoPreferredType = savedStateHandle.get<String>(key)
                ?: throw IllegalArgumentException(StringDecoder.decode("37655"))

            return KycAutoPreferredArgs(
                autoPreferredType
            )
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): KycAutoPreferredArgs {
            // The classloader is set before any read so the bundle's contents unparcel with this
            // class's loader.
            bundle.classLoader = KycAutoPreferredArgs::class.java.classLoader

            val key = StringDecoder.decode("37650")
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException(StringDecoder.decode("37652"))
            }

            // getString yields null for a stored null, and the elvis turns that into an exception
            // instead of an instance holding null.
            val autoPreferredType =
                bundle.getString(key) ?: throw IllegalArgumentException(
                    StringDecoder.decode("37651")
                )

            return KycAutoPreferredArgs(
                autoPreferredType
            )
        }
    }
}
