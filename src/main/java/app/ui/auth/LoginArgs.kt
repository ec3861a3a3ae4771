/*
 * Packs the two strings a login screen receives into, and out of, both a Bundle and a
 * SavedStateHandle. Every key is fetched at run time from StringLookup by a numeric id, and
 * separate ids are used for writing to a handle, reading from a bundle, reading from a handle and
 * writing to a bundle. Both readers either return a complete instance or throw
 * IllegalArgumentException, so callers never see a partly filled one.
 */
package app.ui.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class LoginArgs(
    val username: String,
    val password: String
) : NavArgs {
    /**
     * Writes both fields into a new handle, each under its own looked-up key; the values are
     * stored as they are, empty strings included.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it[StringLookup.getDecodedStringCached("49269")] = this.username
        it[StringLookup.getDecodedStringCached("49270")] = this.password
    }
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = LoginArgs::class.java.classLoader
            val __username : String
            // A missing key and a key present without a usable String fail with separate messages.
            // Bundle.getString also returns null when the key holds a non-String value, so that
            // case takes the null branch. Username is checked first, so if both fields are bad
            // only the username error is thrown.
            if (bundle.containsKey(StringLookup.getDecodedStringCached("49211"))) {
                __username = bundle.getString(StringLookup.getDecodedStringCached("49211")) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("49215"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("49216"))
            }
            val __password : String
            if (bundle.containsKey(StringLookup.getDecodedStringCached("49212"))) {
                __password = bundle.getString(StringLookup.getDecodedStringCached("49212")) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("49213"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("49214"))
            }
            return LoginArgs(__username, __password)
        }
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginArgs {
            val _username : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("49218"))) {
                // The handle's generic get yields a nullable value. After the null check below,
                // the compiler treats it as non-null, which is what lets it reach the constructor.
                _username = savedStateHandle[StringLookup.getDecodedStringCached("49218")]
                if (_username == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("49222"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("49223"))
            }
            val _password : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("49219"))) {
                _password = savedStateHandle[StringLookup.getDecodedStringCached("49219")]
                if (_password == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("49220"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("49221"))
            }
            return LoginArgs(_username, _password)
        }
    }
    /**
     * Returns a new Bundle on each call. No checks are needed here because both properties are
     * non-null by type.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("49267"), this.username)
        result.putString(StringLookup.getDecodedStringCached("49268"), this.password)
        return result
    }
}
