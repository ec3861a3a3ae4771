/*
 * Carries two navigation arguments, a failure flag and an OCR photo result, and converts them to
 * and from a Bundle or a SavedStateHandle. The to-methods write both values under keys fetched
 * from StringLookup by numeric id, and the declared class of OcrPhotoResult decides whether the
 * photo is stored as Parcelable or Serializable. The from-methods check each key in turn and build
 * an instance only when both values are present and non-null. An absent or null value ends in
 * IllegalArgumentException, and a photo type that is neither Parcelable nor Serializable ends in
 * UnsupportedOperationException.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.di.feature.onboarding.ui.kyc.model.OcrPhotoResult
import app.strings.StringLookup
import java.io.Serializable

/**
 * Both properties are non-null, so any instance, including one built by the from-methods, holds a
 * real photo result.
 */
data class IdentityPhotoArgs(
    val isOcrFailed: Boolean,
    val identityPhotoData: OcrPhotoResult
) : NavArgs {

    /**
     * Builds a fresh Bundle on each call. The flag goes in as a primitive boolean, and the photo
     * goes in through the first storage type the class check accepts, so Parcelable wins over
     * Serializable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(StringLookup.getDecodedStringCached("38801"), this.isOcrFailed)
        // The test looks at the class, not the instance, so it gives the same answer on every
        // call, and once it passes the cast after it cannot fail.
        if (Parcelable::class.java.isAssignableFrom(OcrPhotoResult::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("38802"), this.identityPhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OcrPhotoResult::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("38802"), this.identityPhotoData as Serializable)
        } else {
            // Reached only when OcrPhotoResult implements neither interface, in which case no
            // bundle is returned.
            throw UnsupportedOperationException(OcrPhotoResult::class.java.name + StringLookup.getDecodedStringCached("38805"))
        }
        return result
    }

    /**
     * Does what toBundle does, but on a new SavedStateHandle, with the same type checks deciding
     * how the photo is cast before set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringLookup.getDecodedStringCached("38806"), this.isOcrFailed)
        if (Parcelable::class.java.isAssignableFrom(OcrPhotoResult::class.java)) {
            result.set(StringLookup.getDecodedStringCached("38807"), this.identityPhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OcrPhotoResult::class.java)) {
            result.set(StringLookup.getDecodedStringCached("38807"), this.identityPhotoData as Serializable)
        } else {
            throw UnsupportedOperationException(OcrPhotoResult::class.java.name + StringLookup.getDecodedStringCached("38810"))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IdentityPhotoArgs {
            val identityPhotoData: OcrPhotoResult?
            bundle.classLoader = IdentityPhotoArgs::class.java.classLoader
            if (bundle.containsKey(StringLookup.getDecodedStringCached("38716"))) {
                // getBoolean yields false when the stored value is not a boolean, so only
                // containsKey, not this read, shows the flag was supplied.
                val isOcrFailed = bundle.getBoolean(StringLookup.getDecodedStringCached("38716"))
                if (bundle.containsKey(StringLookup.getDecodedStringCached("38717"))) {
                    if (Parcelable::class.java.isAssignableFrom(OcrPhotoResult::class.java) || Serializable::class.java.isAssignableFrom(OcrPhotoResult::class.java)) {
                        // A value of another type fails this cast with ClassCastException, while a
                        // stored null passes the cast and reaches the IllegalArgumentException
                        // below.
                        identityPhotoData = bundle.get(StringLookup.getDecodedStringCached("38717")) as OcrPhotoResult?
                        if (identityPhotoData != null) {
                            return IdentityPhotoArgs(isOcrFailed, identityPhotoData)
                        }
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("38719"))
                    }
                    throw UnsupportedOperationException(OcrPhotoResult::class.java.name + StringLookup.getDecodedStringCached("38718"))
                } else {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("38720"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38721"))
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IdentityPhotoArgs {
            val identityPhotoData: OcrPhotoResult?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("38723"))) {
                val isOcrFailed = savedStateHandle.get<Boolean?>(StringLookup.getDecodedStringCached("38723"))
                if (isOcrFailed != null) {
                    if (savedStateHandle.contains(StringLookup.getDecodedStringCached("38724"))) {
                        if (Parcelable::class.java.isAssignableFrom(OcrPhotoResult::class.java) || Serializable::class.java.isAssignableFrom(OcrPhotoResult::class.java)) {
                            identityPhotoData = savedStateHandle.get<OcrPhotoResult?>(StringLookup.getDecodedStringCached("38724"))
                            if (identityPhotoData != null) {
                                return IdentityPhotoArgs(isOcrFailed, identityPhotoData)
                            }
                            throw IllegalArgumentException(StringLookup.getDecodedStringCached("38726"))
                        }
                        throw UnsupportedOperationException(OcrPhotoResult::class.java.name + StringLookup.getDecodedStringCached("38725"))
                    } else {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("38727"))
                    }
                } else {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("38728"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38729"))
            }
        }
    }
}
