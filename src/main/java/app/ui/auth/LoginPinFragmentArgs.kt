/*
 * Holds the arguments for a login PIN destination and converts them to and from a Bundle or a
 * SavedStateHandle. phone is required. username falls back to a default from StringLookup when the
 * caller leaves it out. Both readers apply the same rules. A missing or null phone throws
 * IllegalArgumentException. A missing username gives the default, but a username key that holds
 * null also throws. Every key is looked up through StringLookup, so reading back what was written
 * depends on the write-side and read-side ids resolving to the same text.
 */
package app.ui.auth

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringLookup

/**
 * Because this is a data class, equals and copy compare and copy both fields. The default username
 * is computed at construction, only when the argument is omitted.
 */
data class LoginPinFragmentArgs(
    val phone: String,
    val username: String = StringLookup.getDecodedStringCached("48674")
) : NavArgs {
    /**
     * Both fields are always written, even when username holds its default, so the Bundle has two
     * entries.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("48677"), this.phone)
        result.putString(StringLookup.getDecodedStringCached("48678"), this.username)
        return result
    }

    /**
     * This mirrors toBundle but writes into a new SavedStateHandle, using its own StringLookup ids
     * for the keys.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringLookup.getDecodedStringCached("48679"), this.phone)
        result.set(StringLookup.getDecodedStringCached("48680"), this.username)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginPinFragmentArgs {
            // The class loader is set before any reads, so the Bundle is unpacked with this
            // class's loader.
            bundle.classLoader = LoginPinFragmentArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("48592"))) {
                __phone = bundle.getString(StringLookup.getDecodedStringCached("48592"))
                if (__phone == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("48596"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("48597"))
            }
            val __username : String
            // For username, an absent key gives the default. For example, a Bundle holding only
            // phone yields args with the default username. A key that is present but holds null is
            // rejected instead.
            if (bundle.containsKey(StringLookup.getDecodedStringCached("48593"))) {
                __username = bundle.getString(StringLookup.getDecodedStringCached("48593")) ?:
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("48594"))
            } else {
                __username = StringLookup.getDecodedStringCached("48595")
            }
            return LoginPinFragmentArgs(__phone, __username)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginPinFragmentArgs {
            // No class-loader step is needed here. Apart from that, phone follows the same
            // absent-versus-null rules as fromBundle.
            val __phone : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("48599"))) {
                __phone = savedStateHandle.get<String?>(StringLookup.getDecodedStringCached("48599"))
                if (__phone == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("48603"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("48604"))
            }
            // This is declared nullable, but the null check throws first, so a non-null value
            // always reaches the constructor.
            val __username : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("48600"))) {
                __username = savedStateHandle.get<String?>(StringLookup.getDecodedStringCached("48600"))
                if (__username == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("48601"))
                }
            } else {
                __username = StringLookup.getDecodedStringCached("48602")
            }
            return LoginPinFragmentArgs(__phone, __username)
        }
    }
}
