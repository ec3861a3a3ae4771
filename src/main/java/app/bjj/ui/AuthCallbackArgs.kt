/*
 * Carries the five arguments of an auth callback destination and converts them to and from a
 * Bundle and a SavedStateHandle, following the NavArgs pattern. toBundle and toSavedStateHandle
 * write every field under keys obtained from StringLookup. fromBundle and fromSavedStateHandle
 * read the fields back, throwing IllegalArgumentException when a key is absent or when authCode or
 * state holds null; fromSavedStateHandle also rejects a null leadsId. IdentityData is stored as
 * Parcelable or Serializable, depending on which interface it implements, and every path throws
 * UnsupportedOperationException if it implements neither.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.identity.model.IdentityData
import app.strings.StringLookup
import java.io.Serializable

/**
 * userConsent and dataUserFif are the only nullable properties. The readers accept a stored null
 * for them but still require their keys to be present.
 */
data class AuthCallbackArgs(val authCode: String, val state: String, val leadsId: Int, val userConsent :String?, val dataUserFif: IdentityData?) : NavArgs {

    /**
     * The casts below are guarded by runtime isAssignableFrom checks, so the warning that they can
     * never succeed is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("34571"), this.authCode)
        result.putString(StringLookup.getDecodedStringCached("34572"), this.state)
        result.putInt(StringLookup.getDecodedStringCached("34573"), this.leadsId)
        result.putString(StringLookup.getDecodedStringCached("34574"), this.userConsent)
        // Parcelable is checked first, so a type implementing both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
            // A null dataUserFif is still written under its key, which keeps the key present for
            // the containsKey checks in the readers.
            result.putParcelable(StringLookup.getDecodedStringCached("34575"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("34575"), this.dataUserFif as Serializable?)
        } else {
            // Reached only if IdentityData implements neither interface. The message is the class
            // name followed by a looked-up suffix.
            throw UnsupportedOperationException(IdentityData::class.java.name + StringLookup.getDecodedStringCached("34576"))
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle but fills a fresh SavedStateHandle, with its own set of lookup ids for
        // the keys.
        val result = SavedStateHandle()
        result.set(StringLookup.getDecodedStringCached("34577"), this.authCode)
        result.set(StringLookup.getDecodedStringCached("34578"), this.state)
        result.set(StringLookup.getDecodedStringCached("34579"), this.leadsId)
        result.set(StringLookup.getDecodedStringCached("34580"), this.userConsent)
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
            result.set(StringLookup.getDecodedStringCached("34581"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
            result.set(StringLookup.getDecodedStringCached("34581"), this.dataUserFif as Serializable?)
        } else {
            throw UnsupportedOperationException(IdentityData::class.java.name + StringLookup.getDecodedStringCached("34582"))
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthCallbackArgs {
            // The class loader is set before any read so that bundle.get can rebuild a Parcelable
            // IdentityData using this class's loader.
            bundle.classLoader = AuthCallbackArgs::class.java.classLoader
            val __authCode : String?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("34355"))) {
                // Checking containsKey alone is not enough, because the key may hold null, and
                // null is rejected for the non-null authCode.
                __authCode = bundle.getString(StringLookup.getDecodedStringCached("34355"))
                if (__authCode == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("34366"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("34367"))
            }
            val __state : String?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("34356"))) {
                __state = bundle.getString(StringLookup.getDecodedStringCached("34356"))
                if (__state == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("34364"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("34365"))
            }
            val __leadId : Int
            if (bundle.containsKey(StringLookup.getDecodedStringCached("34357"))) {
                // getInt never yields null. If the key holds a value of another type,
                // Bundle.getInt returns 0 rather than throwing.
                __leadId = bundle.getInt(StringLookup.getDecodedStringCached("34357"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("34363"))
            }
            val __userConsent : String?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("34358"))) {
                // Unlike authCode, a null consent is accepted, and only a missing key fails.
                __userConsent = bundle.getString(StringLookup.getDecodedStringCached("34358"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("34362"))
            }
            val __dataUserFif : IdentityData?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("34359"))) {
                if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) || Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    // bundle.get returns an untyped value. The cast lets null through, while a
                    // non-null value of another type throws ClassCastException.
                    __dataUserFif = bundle.get(StringLookup.getDecodedStringCached("34359")) as IdentityData?
                } else {
                    throw UnsupportedOperationException(IdentityData::class.java.name + StringLookup.getDecodedStringCached("34360"))
                }
            } else {
                // dataUserFif is nullable, yet its key is still mandatory, so a bundle built
                // without it fails here.
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("34361"))
            }
            return AuthCallbackArgs(__authCode, __state, __leadId, __userConsent, __dataUserFif)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthCallbackArgs {
            val __authCode : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("34369"))) {
                // The same two-step rule as fromBundle applies here: a missing key and a stored
                // null each throw, with separate messages.
                __authCode = savedStateHandle.get<String?>(StringLookup.getDecodedStringCached("34369"))
                if (__authCode == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("34381"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("34382"))
            }
            val __state : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("34370"))) {
                __state = savedStateHandle.get<String?>(StringLookup.getDecodedStringCached("34370"))
                if (__state == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("34379"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("34380"))
            }
            val __userConsent : String?
            val __leadId : Int?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("34371"))) {
                // leadsId is read as a nullable Int, so a null stored under its key is rejected.
                // The getInt path in fromBundle has no such null case.
                __leadId = savedStateHandle.get<Int?>(StringLookup.getDecodedStringCached("34371"))
                if (__leadId == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("34377"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("34378"))
            }
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("34372"))) {
                // A null consent is accepted, but the key must exist.
                __userConsent = savedStateHandle.get<String?>(StringLookup.getDecodedStringCached("34372"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("34376"))
            }
            val __dataUserFif : IdentityData?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("34373"))) {
                if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) || Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    // A null stored under this key is accepted and passed through as a null
                    // dataUserFif.
                    __dataUserFif = savedStateHandle.get<IdentityData?>(StringLookup.getDecodedStringCached("34373"))
                } else {                    throw UnsupportedOperationException(IdentityData::class.java.name + StringLookup.getDecodedStringCached("34374"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("34375"))
            }
            // __leadId is smart-cast to Int here, because the null case has already thrown above.
            return AuthCallbackArgs(__authCode, __state, __leadId, __userConsent, __dataUserFif)
        }
    }
}
