/*
 * Holds five navigation arguments (two required strings, an int, a nullable string and a nullable
 * IdentityData) and converts them to and from a Bundle and a SavedStateHandle. Every key is
 * fetched from StringDecoder by a numeric id at the moment of each read or write. The two readers
 * require every key to be present, reject a null url or state, and signal both cases with
 * IllegalArgumentException. IdentityData is stored as Parcelable or Serializable depending on
 * which interface its class implements, checked at runtime. If it implements neither,
 * UnsupportedOperationException is thrown. Each call builds a fresh container, so no state is
 * shared between calls.
 */
package app.bjj.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.identity.model.IdentityData
import app.strings.StringDecoder
import java.io.Serializable

data class ConsentArgs(
    val url: String,
    val state: String,
    val leadsId: Int,
    val userConsent: String?,
        val dataUserFif: IdentityData?
) : NavArgs {
    /**
     * Writes every property into a new Bundle; a null userConsent is stored as a null entry rather
     * than being left out.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringDecoder.getDecodedStringCached("31901"), this.url)
        result.putString(StringDecoder.getDecodedStringCached("31902"), this.state)
        result.putInt(StringDecoder.getDecodedStringCached("31903"), this.leadsId)
        result.putString(StringDecoder.getDecodedStringCached("31904"), this.userConsent)
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; a null dataUserFif passes the nullable cast and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    result.putParcelable(StringDecoder.getDecodedStringCached("31905"), this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    result.putSerializable(StringDecoder.getDecodedStringCached("31905"), this.dataUserFif as Serializable?)
        } else {
            // Reached only when IdentityData implements neither interface, so the conversion fails
            // even when dataUserFif is null.
            throw UnsupportedOperationException(IdentityData::class.java.name +
                    StringDecoder.getDecodedStringCached("31906"))
        }
        return result
    }

    /**
     * Stores the same five values through the SavedStateHandle set operator, which accepts null,
     * so the nullable properties become null entries.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[StringDecoder.getDecodedStringCached("31907")] = this.url
        result[StringDecoder.getDecodedStringCached("31908")] = this.state
        result[StringDecoder.getDecodedStringCached("31909")] = this.leadsId
        result[StringDecoder.getDecodedStringCached("31910")] = this.userConsent
        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    result[StringDecoder.getDecodedStringCached("31911")] = this.dataUserFif as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    result[StringDecoder.getDecodedStringCached("31911")] = this.dataUserFif as Serializable?
        } else {
            throw UnsupportedOperationException(IdentityData::class.java.name +
                    StringDecoder.getDecodedStringCached("31912"))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentArgs {
            // The loader is set before any read so that a parcelled IdentityData can be rebuilt
            // with the loader that loaded ConsentArgs.
            bundle.classLoader = ConsentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("31753"))) {
                __url = bundle.getString(StringDecoder.getDecodedStringCached("31753"))
                requireNotNull(__url) {
                    StringDecoder.getDecodedStringCached("31764")
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31765"))
            }
            val __state : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("31754"))) {
                __state = bundle.getString(StringDecoder.getDecodedStringCached("31754"))
                requireNotNull(__state) {
                    StringDecoder.getDecodedStringCached("31762")
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31763"))
            }
            val __leadsId : Int
            // Bundle.getInt returns the default 0 when the stored value is not an Int, so only
            // absence of the key is rejected here.
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("31755"))) {
                __leadsId = bundle.getInt(StringDecoder.getDecodedStringCached("31755"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31761"))
            }
            val __userConsent : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("31756"))) {
                __userConsent = bundle.getString(StringDecoder.getDecodedStringCached("31756"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31760"))
            }
            val __dataUserFif : IdentityData?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("31757"))) {
                // The interface check only guards the read; bundle.get returns the raw value, and
                // the cast throws ClassCastException if an object of another type sits under this
                // key.
                if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
                        Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
                    __dataUserFif = bundle.get(StringDecoder.getDecodedStringCached("31757")) as IdentityData?
                } else {
                    throw UnsupportedOperationException(IdentityData::class.java.name +
                            StringDecoder.getDecodedStringCached("31758"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31759"))
            }
                    // url and state are smart-cast to non-null here because of the requireNotNull
                    // checks above.
                    return ConsentArgs(__url, __state, __leadsId, __userConsent, __dataUserFif)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsentArgs {
                    val __url : String?
                    if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("31767"))) {
                        __url = savedStateHandle[StringDecoder.getDecodedStringCached("31767")]
                        if (__url == null) {
                            throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31779"))
                        }
                    } else {
                        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31780"))
                    }
                    val __state : String?
                    if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("31768"))) {
                        __state = savedStateHandle[StringDecoder.getDecodedStringCached("31768")]
                        if (__state == null) {
                            throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31777"))
                        }
                    } else {
                        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31778"))
                    }
                    val __leadsId : Int?
                    if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("31769"))) {
                        // The value's type is taken from the declared variable with an unchecked
                        // cast, so a stored value of another type is not caught at this point.
                        __leadsId = savedStateHandle[StringDecoder.getDecodedStringCached("31769")]
                        if (__leadsId == null) {
                            throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31775"))
                        }
                    } else {
                        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31776"))
                    }
                    val __userConsent : String?
                    if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("31770"))) {
                        // As in fromBundle, presence is required but null is accepted; for example
                        // a handle with this key set to null yields userConsent = null.
                        __userConsent = savedStateHandle[StringDecoder.getDecodedStringCached("31770")]
                    } else {
                        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31774"))
                    }
                    val __dataUserFif : IdentityData?
                    if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("31771"))) {
                        if (Parcelable::class.java.isAssignableFrom(IdentityData::class.java) ||
                                Serializable::class.java.isAssignableFrom(IdentityData::class.java)) {
                            // Read directly as IdentityData? without choosing between Parcelable
                            // and Serializable, because the handle returns the stored object as it
                            // is.
                            __dataUserFif = savedStateHandle[StringDecoder.getDecodedStringCached("31771")]
                        } else {
                            throw UnsupportedOperationException(IdentityData::class.java.name +
                                    StringDecoder.getDecodedStringCached("31772"))
                        }
                    } else {
                        throw IllegalArgumentException(StringDecoder.getDecodedStringCached("31773"))
                    }
                    // After the null checks, url, state and leadsId are smart-cast to their
                    // non-null constructor types.
                    return ConsentArgs(__url, __state, __leadsId, __userConsent, __dataUserFif)
                }
    }
}
