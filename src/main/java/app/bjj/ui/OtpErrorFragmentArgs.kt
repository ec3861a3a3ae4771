/*
 * Carries five navigation arguments for a destination and converts them to and from a Bundle or a
 * SavedStateHandle. Each field is stored under a key produced by StringDecoder at call time. The
 * writers put every field, null values included; the readers in the companion object require every
 * key to be present and throw IllegalArgumentException otherwise, even for the two nullable
 * fields. IdentityData is written and read through Parcelable or Serializable support, and a
 * reflection check on its class at runtime picks which one.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.identity.model.IdentityData
import app.strings.StringDecoder
import java.io.Serializable

/**
 * Navigation args
 * @property authCode Authorization code
 * @property state State parameter
 * @property leadsId Leads ID
 * @property userConsent User consent data (optional)
 * @property dataUserFif User FIF data (optional)
 */
data class OtpErrorFragmentArgs(
    val authCode: String,
    val state: String,
    val leadsId: Int,
    val userConsent: String?,
    val dataUserFif: IdentityData?,
) : NavArgs {
    /**
     * Builds a new Bundle; authCode, state and leadsId are non-null by type, while userConsent and
     * dataUserFif may be put as null values, which still create their keys.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString(StringDecoder.getDecodedStringCached("33104"), this@OtpErrorFragmentArgs.authCode)
        putString(StringDecoder.getDecodedStringCached("33105"), this@OtpErrorFragmentArgs.state)
        putInt(StringDecoder.getDecodedStringCached("33106"), this@OtpErrorFragmentArgs.leadsId)
        putString(StringDecoder.getDecodedStringCached("33107"), this@OtpErrorFragmentArgs.userConsent)
        // Parcelable is tested first, so if IdentityData implements both interfaces it goes
        // through putParcelable; the cast matches the class check that just passed, and a null
        // dataUserFif stays null through the nullable cast.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
            putParcelable(StringDecoder.getDecodedStringCached("33108"), this@OtpErrorFragmentArgs.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
            putSerializable(StringDecoder.getDecodedStringCached("33108"), this@OtpErrorFragmentArgs.dataUserFif as Serializable?)
        } else {
            // Reached only when IdentityData implements neither interface; the message is the
            // class name followed by a decoded suffix, and it is thrown even when dataUserFif is
            // null.
            throw UnsupportedOperationException(IdentityData::class.java.name + StringDecoder.getDecodedStringCached("33109"))
        }
    }

    /**
     * Works like toBundle but fills a fresh SavedStateHandle, storing each value, null included,
     * under its decoded key.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set(StringDecoder.getDecodedStringCached("33110"), this@OtpErrorFragmentArgs.authCode)
        set(StringDecoder.getDecodedStringCached("33111"), this@OtpErrorFragmentArgs.state)
        set(StringDecoder.getDecodedStringCached("33112"), this@OtpErrorFragmentArgs.leadsId)
        set(StringDecoder.getDecodedStringCached("33113"), this@OtpErrorFragmentArgs.userConsent)
        // Same Parcelable-before-Serializable order as toBundle; both branches store the same
        // object, and the cast only checks it against the chosen interface.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
            set(StringDecoder.getDecodedStringCached("33114"), this@OtpErrorFragmentArgs.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
            set(StringDecoder.getDecodedStringCached("33114"), this@OtpErrorFragmentArgs.dataUserFif as Serializable?)
        } else {
            // As in toBundle, an IdentityData that is neither Parcelable nor Serializable makes
            // this method throw whatever the field's value is.
            throw UnsupportedOperationException(IdentityData::class.java.name + StringDecoder.getDecodedStringCached("33115"))
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpErrorFragmentArgs {
            // Sets the class loader before any read so that a Parcelable or Serializable
            // IdentityData value can be resolved with this app's classes when the bundle is
            // unparcelled.
            bundle.setClassLoader(OtpErrorFragmentArgs::class.java.classLoader)
            val `authCode` : String
            // A missing key and a key holding null are separate failures, each with its own
            // decoded message; authCode must be non-null to build the args.
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("32849"))) {
                `authCode` = bundle.getString(StringDecoder.getDecodedStringCached("32849"))
                    ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32860"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32861"))
            }
            val `state` : String
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("32850"))) {
                `state` = bundle.getString(StringDecoder.getDecodedStringCached("32850"))
                    ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32858"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32859"))
            }
            val `leadsId` : Int
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("32851"))) {
                // containsKey is checked first because getInt falls back to 0 when the key is
                // absent, which would make a missing id look like leadsId 0.
                `leadsId` = bundle.getInt(StringDecoder.getDecodedStringCached("32851"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32857"))
            }

            // Although userConsent is nullable, its key is still required: a stored null is
            // accepted, but an absent key throws.
            val `userConsent` : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("32852"))) {
                `userConsent` = bundle.getString(StringDecoder.getDecodedStringCached("32852"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32856"))
            }
            val `dataUserFif` : IdentityData?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("32853"))) {
                // The interface test happens before the read, so the unsupported-type error takes
                // priority over whatever the bundle holds under this key.
                if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) || Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    // Bundle.get returns the untyped value; the nullable cast lets a stored null
                    // through and raises ClassCastException if the value is some other type.
                    `dataUserFif` = bundle.get(StringDecoder.getDecodedStringCached("32853")) as IdentityData?
                } else {
                    throw UnsupportedOperationException(IdentityData::class.java.name + StringDecoder.getDecodedStringCached("32854"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32855"))
            }
            // Reached only after all five keys were found, so every constructor argument is
            // assigned.
            return OtpErrorFragmentArgs(authCode, state, leadsId, userConsent, dataUserFif)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OtpErrorFragmentArgs {
            // Declared nullable because SavedStateHandle.get returns a nullable value; the
            // contains check before it keeps the missing-key case apart from the stored-null case.
            val `authCode` : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("32863"))) {
                `authCode` = savedStateHandle.get<String>(StringDecoder.getDecodedStringCached("32863"))
                if (`authCode` == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32875"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32876"))
            }
            val `state` : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("32864"))) {
                `state` = savedStateHandle.get<String>(StringDecoder.getDecodedStringCached("32864"))
                if (`state` == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32873"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32874"))
            }
            val `leadsId` : Int?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("32865"))) {
                // Unlike Bundle.getInt, get<Int> yields null rather than 0 for a stored null, so
                // the null check below rejects it.
                `leadsId` = savedStateHandle.get<Int>(StringDecoder.getDecodedStringCached("32865"))
                if (`leadsId` == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32871"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32872"))
            }
            val `userConsent` : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("32866"))) {
                // Same rule as in fromBundle: the key must exist, but its value may be null.
                `userConsent` = savedStateHandle.get<String>(StringDecoder.getDecodedStringCached("32866"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32870"))
            }
            val `dataUserFif` : IdentityData?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("32867"))) {
                if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) || Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    // A stored null is accepted here, so dataUserFif can come back null even when
                    // its key exists.
                    `dataUserFif` = savedStateHandle.get<IdentityData?>(StringDecoder.getDecodedStringCached("32867"))
                } else {
                    throw UnsupportedOperationException(IdentityData::class.java.name + StringDecoder.getDecodedStringCached("32868"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32869"))
            }
            // By this point authCode, state and leadsId have passed their null checks, so smart
            // casts let them fill the non-null constructor parameters.
            return OtpErrorFragmentArgs(authCode, state, leadsId, userConsent, dataUserFif)
        }
    }
}
