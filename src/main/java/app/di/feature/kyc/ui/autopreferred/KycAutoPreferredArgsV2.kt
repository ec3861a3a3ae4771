/*
 * Carries a single required string, autoPreferredType, between navigation destinations and
 * converts it to and from a Bundle or a SavedStateHandle. Writing puts the value under a key
 * decoded by StringDecoder. Reading decodes a key, throws IllegalArgumentException when the key is
 * missing or maps to null, and then wraps the value.
 */
package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringDecoder

data class KycAutoPreferredArgsV2(
    val autoPreferredType: String
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // The value is non-null by type, so the bundle entry is always a real string.
            putString(StringDecoder.decode("37085"), this@KycAutoPreferredArgsV2.autoPreferredType)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set(StringDecoder.decode("37086"), this@KycAutoPreferredArgsV2.autoPreferredType)
        }
    }

    override fun toString(): String {
        // Overrides the generated toString with a decoded prefix, the value and a closing
        // parenthesis.
        return StringBuilder(StringDecoder.decode("37087"))
            .append(autoPreferredType)
            .append(")")
            .toString()
    }

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KycAutoPreferredArgsV2 {
            val key = StringDecoder.decode("37045")
            // The presence check runs first so a missing entry and a null entry raise different
            // messages.
            if (!savedStateHandle.contains(key)) {
                throw IllegalArgumentException(StringDecoder.decode("37047"))
            }

            val autoPreferredType = savedStateHandle.get<String>(key)
                ?: throw IllegalArgumentException(StringDecoder.decode("37046"))

            return KycAutoPreferredArgsV2(
                autoPreferredType
            )
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): KycAutoPreferredArgsV2 {
            // Assigns this class's loader before reading, so unparcelling does not depend on the
            // bundle's prior loader.
            bundle.classLoader = KycAutoPreferredArgsV2::class.java.classLoader

            val key = StringDecoder.decode("37041")
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException(StringDecoder.decode("37043"))
            }

            // A key that maps to null passes the containsKey check but fails here, so the result
            // is never constructed with a null.
            val autoPreferredType =
                bundle.getString(key) ?: throw IllegalArgumentException(
                    StringDecoder.decode("37042")
                )

            return KycAutoPreferredArgsV2(
                autoPreferredType
            )
        }
    }
}
