/*
 * Carries the four strings a sign-up screen receives and converts them to and from a Bundle and a
 * SavedStateHandle. Each key comes from StringLookup by a numeric id, and each conversion
 * direction uses its own block of ids. The two readers check the fields in declaration order and
 * stop at the first one that is missing or null, throwing IllegalArgumentException with a message
 * chosen for that field and that kind of failure. A successful read therefore always returns all
 * four values.
 */
package app.ui.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class SignUpArgs(
    val pin: String,
    val name: String,
    val email: String,
    val referralCode: String
) : NavArgs {
    /**
     * Stores all four fields in a new handle under the 47581 to 47584 keys, in declaration order.
     * An empty referral code is stored as an empty string, not left out.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it[StringLookup.getDecodedStringCached("47581")] = this.pin
        it[StringLookup.getDecodedStringCached("47582")] = this.name
        it[StringLookup.getDecodedStringCached("47583")] = this.email
        it[StringLookup.getDecodedStringCached("47584")] = this.referralCode
    }
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpArgs {
            // Sets the class loader first so that unparcelling during the reads below uses this
            // class's loader.
            bundle.classLoader = SignUpArgs::class.java.classLoader
            // Fields are validated in the order pin, name, email, referralCode. For example, a
            // bundle holding pin and name but no email key throws the 47415 message, and
            // referralCode is never examined.
            val __pin : String
            if (bundle.containsKey(StringLookup.getDecodedStringCached("47408"))) {
                // The elvis branch covers a present key whose value is null, or is not a String,
                // since getString returns null in both cases. It is kept apart from the absent-key
                // branch below so the two failures report different messages.
                __pin = bundle.getString(StringLookup.getDecodedStringCached("47408")) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("47418"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("47419"))
            }
            val __name : String
            if (bundle.containsKey(StringLookup.getDecodedStringCached("47409"))) {
                __name = bundle.getString(StringLookup.getDecodedStringCached("47409")) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("47416"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("47417"))
            }
            val __email : String
            if (bundle.containsKey(StringLookup.getDecodedStringCached("47410"))) {
                __email = bundle.getString(StringLookup.getDecodedStringCached("47410")) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("47414"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("47415"))
            }
            val __referralCode : String
            if (bundle.containsKey(StringLookup.getDecodedStringCached("47411"))) {
                __referralCode = bundle.getString(StringLookup.getDecodedStringCached("47411")) ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("47412"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("47413"))
            }
            return SignUpArgs(__pin, __name, __email, __referralCode)
        }
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpArgs {
            val _pin : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("47421"))) {
                // The value comes back through the handle's generic get as String?. A key that
                // exists but holds null still fails, even though contains returned true.
                _pin = savedStateHandle[StringLookup.getDecodedStringCached("47421")]
                if (_pin == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("47431"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("47432"))
            }
            val _name : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("47422"))) {
                _name = savedStateHandle[StringLookup.getDecodedStringCached("47422")]
                if (_name == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("47429"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("47430"))
            }
            val _email : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("47423"))) {
                _email = savedStateHandle[StringLookup.getDecodedStringCached("47423")]
                if (_email == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("47427"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("47428"))
            }
            val _referralCode : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("47424"))) {
                _referralCode = savedStateHandle[StringLookup.getDecodedStringCached("47424")]
                if (_referralCode == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("47425"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("47426"))
            }
            // Each local is smart-cast to non-null String by its own null check above, so the
            // constructor receives four non-null values.
            return SignUpArgs(_pin, _name, _email, _referralCode)
        }
    }
    /**
     * Builds a fresh Bundle with putString for each field under the 47577 to 47580 keys. Since the
     * properties are non-null, every key is written with a non-null value.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("47577"), this.pin)
        result.putString(StringLookup.getDecodedStringCached("47578"), this.name)
        result.putString(StringLookup.getDecodedStringCached("47579"), this.email)
        result.putString(StringLookup.getDecodedStringCached("47580"), this.referralCode)
        return result
    }
}
