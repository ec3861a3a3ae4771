/*
 * Carries the five arguments of a navigation destination and converts them to and from a Bundle
 * and a SavedStateHandle. The two instance methods write each field under a key decoded by numeric
 * id through StringDecoder, trying Parcelable storage before Serializable for object fields. The
 * two companion methods read fields back under their own decoded keys and reject any absent or
 * null value with IllegalArgumentException. No state is shared between calls: each conversion
 * builds a fresh container or a fresh instance.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.di.feature.onboarding.ui.kyc.model.AdditionalPhotoResult
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import app.strings.StringDecoder
import java.io.Serializable

/**
 * All five properties are non-null, so every reader below must prove presence and non-nullness
 * before construction; equals and hashCode come from these properties, while toString is
 * overridden below.
 */
data class ScanReviewArgs(
    val isOcrFailed: Boolean,
    val data: IdCardData2,
    val uriIdentity: Uri,
    val additionalPhotoData: AdditionalPhotoResult,
    val additionalDocumentType: String
) : NavArgs {
    /**
     * The casts below target Parcelable or Serializable on types the type system may see as
     * unrelated; each cast runs only in the branch whose runtime isAssignableFrom test admitted
     * it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A fresh Bundle is built on every call, and the caller owns it.
        val result = Bundle()
        result.putBoolean(StringDecoder.getDecodedStringCached("37932"), this.isOcrFailed)
        // The test is on the class, not the instance, so the same branch is taken on every call;
        // Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.putParcelable(StringDecoder.getDecodedStringCached("37933"), this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.putSerializable(StringDecoder.getDecodedStringCached("37933"), this.data as Serializable)
        } else {
            // Reached only if the class implements neither interface; the message is the class
            // name plus a decoded suffix, and no partial Bundle escapes.
            throw UnsupportedOperationException(IdCardData2::class.java.name + StringDecoder.getDecodedStringCached("37935"))
        }
        // Uri implements Parcelable, so the first branch is the one taken here and the
        // Serializable branch and throw are not reached.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable(StringDecoder.getDecodedStringCached("37937"), this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable(StringDecoder.getDecodedStringCached("37937"), this.uriIdentity as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + StringDecoder.getDecodedStringCached("37935"))
        }
        if (Parcelable::class.java.isAssignableFrom(AdditionalPhotoResult::class.java)) {
            result.putParcelable(StringDecoder.getDecodedStringCached("37938"), this.additionalPhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdditionalPhotoResult::class.java)) {
            result.putSerializable(StringDecoder.getDecodedStringCached("37938"), this.additionalPhotoData as Serializable)
        } else {
            throw UnsupportedOperationException(AdditionalPhotoResult::class.java.name + StringDecoder.getDecodedStringCached("37935"))
        }
        // The String goes in with putString; being non-null by type, it never stores a null.
        result.putString(StringDecoder.getDecodedStringCached("37939"), this.additionalDocumentType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle step for step, but reads its keys from a different run of decoder ids.
        result.set(StringDecoder.getDecodedStringCached("37940"), this.isOcrFailed)
        // The same class-level test picks the branch; set stores the value as given, and the cast
        // only fixes its static type.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("37941"), this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("37941"), this.data as Serializable)
        } else {
            throw UnsupportedOperationException(IdCardData2::class.java.name + StringDecoder.getDecodedStringCached("37943"))
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("37945"), this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("37945"), this.uriIdentity as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + StringDecoder.getDecodedStringCached("37943"))
        }
        if (Parcelable::class.java.isAssignableFrom(AdditionalPhotoResult::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("37946"), this.additionalPhotoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdditionalPhotoResult::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("37946"), this.additionalPhotoData as Serializable)
        } else {
            throw UnsupportedOperationException(AdditionalPhotoResult::class.java.name + StringDecoder.getDecodedStringCached("37943"))
        }
        result.set(StringDecoder.getDecodedStringCached("37947"), this.additionalDocumentType)
        return result
    }

    /**
     * Joins decoded label texts with each property's own toString in declaration order, closing
     * with a literal ")".
     */
    override fun toString(): String =
        StringDecoder.getDecodedStringCached("37948") + isOcrFailed + StringDecoder.getDecodedStringCached("37949") + data +
            StringDecoder.getDecodedStringCached("37950") + uriIdentity + StringDecoder.getDecodedStringCached("37951") +
            additionalPhotoData + StringDecoder.getDecodedStringCached("37952") + additionalDocumentType + ")"

    companion object {
        /**
         * JvmStatic exposes the factory as a static method to Java callers.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanReviewArgs {
            // The Bundle needs this class loader so that app-defined Parcelable values can be
            // loaded when it unpacks them; with a default loader, reading those values may fail.
            bundle.setClassLoader(ScanReviewArgs::class.java.classLoader)
            val isOcrFailed: Boolean
            // A missing key throws; if the key holds a non-Boolean value, getBoolean returns false
            // instead of throwing.
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("37825"))) {
                isOcrFailed = bundle.getBoolean(StringDecoder.getDecodedStringCached("37825"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37839"))
            }
            val data: IdCardData2?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("37826"))) {
                // The class test admits only Parcelable or Serializable types; bundle.get returns
                // an untyped value, so a value of another type fails the cast with
                // ClassCastException, not IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java) || Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
                    data = bundle.get(StringDecoder.getDecodedStringCached("37826")) as IdCardData2?
                } else {
                    throw UnsupportedOperationException(IdCardData2::class.java.name + StringDecoder.getDecodedStringCached("37827"))
                }
                // A key present with a null value gets its own message, apart from the missing-key
                // case: a bundle mapping the key to null throws the 37837 text, and one lacking
                // the key throws the 37838 text.
                if (data == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37837"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37838"))
            }
            val uriIdentity: Uri?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("37828"))) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // Uri passes the Parcelable test, so the cast to Uri? always runs here.
                    uriIdentity = bundle.get(StringDecoder.getDecodedStringCached("37828")) as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + StringDecoder.getDecodedStringCached("37827"))
                }
                if (uriIdentity == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37835"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37836"))
            }
            val additionalPhotoData: AdditionalPhotoResult?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("37829"))) {
                if (Parcelable::class.java.isAssignableFrom(AdditionalPhotoResult::class.java) || Serializable::class.java.isAssignableFrom(
                        AdditionalPhotoResult::class.java)) {
                    // Same pattern as data: the class test, then a nullable cast, then separate
                    // messages for a null value and a missing key.
                    additionalPhotoData = bundle.get(StringDecoder.getDecodedStringCached("37829")) as AdditionalPhotoResult?
                } else {
                    throw UnsupportedOperationException(AdditionalPhotoResult::class.java.name + StringDecoder.getDecodedStringCached("37827"))
                }
                if (additionalPhotoData == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37833"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37834"))
            }
            val additionalDocumentType: String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("37830"))) {
                // getString yields null both for a stored null and for a value of another type, so
                // either case lands in the null branch below.
                additionalDocumentType = bundle.getString(StringDecoder.getDecodedStringCached("37830"))
                if (additionalDocumentType == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37831"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37832"))
            }
            // Every null path has already thrown, so all four object values are smart-cast to
            // non-null here.
            return ScanReviewArgs(isOcrFailed, data, uriIdentity, additionalPhotoData, additionalDocumentType)
        }

        /**
         * Reads the same five fields from a SavedStateHandle, using keys decoded from their own
         * ids.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScanReviewArgs {
            // Nullable because get returns null for a stored null; the boolean then needs the same
            // null check as the object fields.
            val isOcrFailed: Boolean?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("37841"))) {
                // contains is true even when the stored value is null, which is why the null check
                // follows.
                isOcrFailed = savedStateHandle.get<Boolean>(StringDecoder.getDecodedStringCached("37841"))
                if (isOcrFailed == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37855"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37856"))
            }
            val data: IdCardData2?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("37842"))) {
                if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java) ||
                    Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
                    // The class test mirrors fromBundle; get hands back the stored value typed by
                    // the type argument.
                    data = savedStateHandle.get<IdCardData2?>(StringDecoder.getDecodedStringCached("37842"))
                } else {
                    throw UnsupportedOperationException(IdCardData2::class.java.name + StringDecoder.getDecodedStringCached("37843"))
                }
                if (data == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37853"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37854"))
            }
            val uriIdentity: Uri?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("37844"))) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // As in fromBundle, Uri passes the Parcelable test, so this read is the path
                    // taken.
                    uriIdentity = savedStateHandle.get<Uri?>(StringDecoder.getDecodedStringCached("37844"))
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + StringDecoder.getDecodedStringCached("37843"))
                }
                if (uriIdentity == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37851"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37852"))
            }
            val additionalPhotoData: AdditionalPhotoResult?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("37845"))) {
                if (Parcelable::class.java.isAssignableFrom(AdditionalPhotoResult::class.java) || Serializable::class.java.isAssignableFrom(
                        AdditionalPhotoResult::class.java)) {
                    // Missing key and null value are again reported with distinct decoded
                    // messages.
                    additionalPhotoData = savedStateHandle.get<AdditionalPhotoResult?>(
                        StringDecoder.getDecodedStringCached("37845"))
                } else {
                    throw UnsupportedOperationException(AdditionalPhotoResult::class.java.name + StringDecoder.getDecodedStringCached("37843"))
                }
                if (additionalPhotoData == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37849"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37850"))
            }
            val additionalDocumentType: String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("37846"))) {
                // A stored null is caught by the check below rather than passed to the
                // constructor.
                additionalDocumentType = savedStateHandle.get<String>(StringDecoder.getDecodedStringCached("37846"))
                if (additionalDocumentType == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37847"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("37848"))
            }
            // Reached only when all five values were present and non-null.
            return ScanReviewArgs(isOcrFailed, data, uriIdentity, additionalPhotoData, additionalDocumentType)
        }
    }
}
