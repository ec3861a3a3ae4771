/*
 * Carries six arguments and converts them to and from a Bundle and a SavedStateHandle. Writing
 * goes through toBundle or toSavedStateHandle, and reading goes through the companion's fromBundle
 * or fromSavedStateHandle. Every key and every error message is fetched by numeric id from
 * StringDecoder.getDecodedStringCached. The two object-typed fields are stored as Parcelable or
 * Serializable depending on which interface their class implements, with Parcelable tried first.
 * Both readers require all six keys to be present, including those for the nullable fields, and
 * throw IllegalArgumentException when one is absent.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.identity.model.IdentityData
import app.strings.StringDecoder
import app.ui.loanapplication.SelfieCapture
import java.io.Serializable

/**
 * Immutable holder. selfiePhotoData, authCode and state must be non-null. userConsent and
 * dataUserFif may be null, but they are still written under their keys, so readers find those keys
 * present.
 */
data class SelfieCaptureArgs(
    val selfiePhotoData: SelfieCapture,
    val authCode: String,
    val state: String,
    val leadsId: Int,
    val userConsent: String?,
    val dataUserFif: IdentityData?
) : NavArgs {
    /**
     * Builds a new Bundle with one entry per field, in declaration order. The type checks test
     * fixed class objects, so each branch outcome is the same on every call. If SelfieCapture
     * implemented neither interface, every call would throw before any other field was written.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(
                SelfieCapture::class.java)) {
            result.putParcelable(StringDecoder.getDecodedStringCached("33069"),
                    this.selfiePhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                SelfieCapture::class.java)) {
            result.putSerializable(StringDecoder.getDecodedStringCached("33069"),
                    this.selfiePhotoData as Serializable)
        } else {
            // The message is the class name followed by a decoded suffix.
            throw UnsupportedOperationException(SelfieCapture::class.java.name +
                StringDecoder.getDecodedStringCached("33068"))
        }
        result.putString(StringDecoder.getDecodedStringCached("33072"),
                this.authCode)
        result.putString(StringDecoder.getDecodedStringCached("33073"),
                this.state)
        // Stored as a primitive int, so fromBundle reads it back with getInt.
        result.putInt(StringDecoder.getDecodedStringCached("33074"),
                this.leadsId)
        result.putString(StringDecoder.getDecodedStringCached("33075"),
                this.userConsent)
        // dataUserFif gets the same Parcelable-then-Serializable choice. The nullable cast lets a
        // null value through, and it is stored as a null entry under the key.
        if (Parcelable::class.java.isAssignableFrom(
                IdentityData::class.java)) {
            result.putParcelable(StringDecoder.getDecodedStringCached("33076"),
                    this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(
                IdentityData::class.java)) {
            result.putSerializable(StringDecoder.getDecodedStringCached("33076"),
                    this.dataUserFif as Serializable?)
        } else {
            throw UnsupportedOperationException(IdentityData::class.java.name +
                StringDecoder.getDecodedStringCached("33068"))
        }
        return result
    }

    /**
     * Mirrors toBundle, but fills a new SavedStateHandle through set. Its key and message ids come
     * from a different range than the ones toBundle uses.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Both branches call the same set method. The branch only decides which cast runs and
        // whether the unsupported-type exception is thrown.
        if (Parcelable::class.java.isAssignableFrom(
                SelfieCapture::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("33078"),
                    this.selfiePhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                SelfieCapture::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("33078"),
                    this.selfiePhotoData as Serializable)
        } else {
            throw UnsupportedOperationException(SelfieCapture::class.java.name +
                StringDecoder.getDecodedStringCached("33077"))
        }
        result.set(StringDecoder.getDecodedStringCached("33081"), this.authCode)
        result.set(StringDecoder.getDecodedStringCached("33082"), this.state)
        // leadsId is boxed to Int here, which is why fromSavedStateHandle reads it as Int? and
        // rejects null.
        result.set(StringDecoder.getDecodedStringCached("33083"), this.leadsId)
        result.set(StringDecoder.getDecodedStringCached("33084"),
                this.userConsent)
        if (Parcelable::class.java.isAssignableFrom(
                IdentityData::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("33085"),
                    this.dataUserFif as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(
                IdentityData::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("33085"),
                    this.dataUserFif as Serializable?)
        } else {
            throw UnsupportedOperationException(IdentityData::class.java.name +
                StringDecoder.getDecodedStringCached("33077"))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelfieCaptureArgs {
            var __selfiePhotoData: SelfieCapture
            var __authCode: String
            var __state: String
            var __leadsId: Int
            var __userConsent: String?
            var __dataUserFif: IdentityData?
            bundle.classLoader = SelfieCaptureArgs::class.java.classLoader
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("32814"))) {
                if (Parcelable::class.java.isAssignableFrom(
                        SelfieCapture::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        SelfieCapture::class.java)) {
                    // A present key holding null is rejected with a message different from the one
                    // for a missing key. A value of another type fails the cast with
                    // ClassCastException.
                    __selfiePhotoData = bundle.get(
                            StringDecoder.getDecodedStringCached("32814")) as SelfieCapture?
                            ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32828"))
                } else {
                    throw UnsupportedOperationException(SelfieCapture::class.java.name +
                        StringDecoder.getDecodedStringCached("32815"))
                }
            } else {
                // A missing key for this required field throws before any other key is looked at.
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32829"))
            }
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("32816"))) {
                __authCode = bundle.getString(
                        StringDecoder.getDecodedStringCached("32816"))
                        ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32826"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32827"))
            }
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("32817"))) {
                __state = bundle.getString(
                        StringDecoder.getDecodedStringCached("32817"))
                        ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32824"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32825"))
            }
            // getInt returns 0 when the stored value is not an int, so a wrongly typed entry is
            // read as leadsId 0 instead of failing.
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("32818"))) {
                __leadsId = bundle.getInt(
                        StringDecoder.getDecodedStringCached("32818"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32823"))
            }
            // userConsent may be null, but its key must still exist. A present key with a null
            // value yields null.
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("32819"))) {
                __userConsent = bundle.getString(
                        StringDecoder.getDecodedStringCached("32819"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32822"))
            }
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("32820"))) {
                if (Parcelable::class.java.isAssignableFrom(
                        IdentityData::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        IdentityData::class.java)) {
                    // Unlike selfiePhotoData, a null value here is accepted, so dataUserFif can
                    // come back null.
                    __dataUserFif = bundle.get(
                            StringDecoder.getDecodedStringCached("32820")) as IdentityData?
                } else {
                    throw UnsupportedOperationException(IdentityData::class.java.name +
                        StringDecoder.getDecodedStringCached("32815"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32821"))
            }
            return SelfieCaptureArgs(__selfiePhotoData, __authCode, __state,
                    __leadsId, __userConsent, __dataUserFif)
        }

        /**
         * Applies the same field order and present-key rules as fromBundle to a SavedStateHandle,
         * using its own key and message ids. No class loader is set here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelfieCaptureArgs {
            var __selfiePhotoData: SelfieCapture
            var __authCode: String
            var __state: String
            var __leadsId: Int
            var __userConsent: String?
            var __dataUserFif: IdentityData?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("32831"))) {
                if (Parcelable::class.java.isAssignableFrom(
                        SelfieCapture::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        SelfieCapture::class.java)) {
                    // As in fromBundle, there are separate messages for a present-but-null value
                    // and for a missing key.
                    __selfiePhotoData = savedStateHandle.get<SelfieCapture?>(
                            StringDecoder.getDecodedStringCached("32831"))
                            ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32846"))
                } else {
                    throw UnsupportedOperationException(SelfieCapture::class.java.name +
                        StringDecoder.getDecodedStringCached("32832"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32847"))
            }
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("32833"))) {
                __authCode = savedStateHandle.get<String?>(
                        StringDecoder.getDecodedStringCached("32833"))
                        ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32844"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32845"))
            }
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("32834"))) {
                __state = savedStateHandle.get<String?>(
                        StringDecoder.getDecodedStringCached("32834"))
                        ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32842"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32843"))
            }
            // Unlike fromBundle, which turns a wrongly typed entry into 0, this path throws when
            // the key is present but holds null.
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("32835"))) {
                __leadsId = savedStateHandle.get<Int?>(
                        StringDecoder.getDecodedStringCached("32835"))
                        ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32840"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32841"))
            }
            // userConsent follows the same present-key-but-nullable rule as in fromBundle.
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("32836"))) {
                __userConsent = savedStateHandle.get<String?>(
                        StringDecoder.getDecodedStringCached("32836"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32839"))
            }
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("32837"))) {
                if (Parcelable::class.java.isAssignableFrom(
                        IdentityData::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        IdentityData::class.java)) {
                    // A null value is accepted here too, matching fromBundle's handling of
                    // dataUserFif.
                    __dataUserFif = savedStateHandle.get<IdentityData?>(
                            StringDecoder.getDecodedStringCached("32837"))
                } else {
                    throw UnsupportedOperationException(IdentityData::class.java.name +
                        StringDecoder.getDecodedStringCached("32832"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("32838"))
            }
            // Reached only after all six keys were found. The arguments are passed in constructor
            // parameter order.
            return SelfieCaptureArgs(__selfiePhotoData, __authCode, __state,
                    __leadsId, __userConsent, __dataUserFif)
        }
    }
}
