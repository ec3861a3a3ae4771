/*
 * Carries the six arguments of a document-capture step and converts them to and from an Android
 * Bundle and a SavedStateHandle. The two to-methods write each property under a key from
 * StringLookup. For each object-typed property they pick putParcelable or putSerializable by
 * testing at run time whether its class implements Parcelable, then Serializable; a class that is
 * neither raises UnsupportedOperationException. The two companion factories read each property
 * back, in constructor order, and throw IllegalArgumentException when a key is absent or its value
 * is null, so an instance is built only once all six values are present. No state is kept between
 * calls; each method builds a fresh container or instance.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import app.di.feature.onboarding.ui.kyc.model.SelfieValidation
import java.io.Serializable

/**
 * Every property is non-null by type, and the companion factories enforce that rule on input
 * before calling this constructor.
 */
data class DocumentCaptureArgs(
    val isOcrFailed: Boolean,
    val data: IdCardData2,
    val uriIdentity: Uri,
    val uriAdditionalDocument: Uri,
    val additionalDocumentType: String,
    val selfiePhotoData: SelfieValidation
) : NavArgs {
    /**
     * Builds a new Bundle with one entry per property, in constructor order. Boolean and String
     * use their typed setters, and the three object-typed properties take whichever interface
     * their class implements, with Parcelable checked first.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(StringLookup.getDecodedStringCached("39786"), this.isOcrFailed)
        // The isAssignableFrom test depends only on the class and not on the instance, so the same
        // branch runs on every call. If IdCardData2 implements Parcelable, the cast succeeds and
        // the Serializable branch is never reached.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            val parcelable = this.data as Parcelable
            result.putParcelable(StringLookup.getDecodedStringCached("39787"), parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            val serializable = this.data as Serializable
            result.putSerializable(StringLookup.getDecodedStringCached("39787"), serializable)
        } else {
            // Reached only when IdCardData2 implements neither interface. The message is the class
            // name followed by a StringLookup suffix, and the partly filled Bundle is discarded.
            throw UnsupportedOperationException(IdCardData2::class.java.name + StringLookup.getDecodedStringCached("39789"))
        }
        // Uri implements Parcelable, so this test is true and the identity Uri is always stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            val parcelable = this.uriIdentity as Parcelable
            result.putParcelable(StringLookup.getDecodedStringCached("39791"), parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            val serializable = this.uriIdentity as Serializable
            result.putSerializable(StringLookup.getDecodedStringCached("39791"), serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + StringLookup.getDecodedStringCached("39789"))
        }
        // Same choice as for the identity Uri, stored under its own key, so the two Uris never
        // overwrite each other.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            val parcelable = this.uriAdditionalDocument as Parcelable
            result.putParcelable(StringLookup.getDecodedStringCached("39792"), parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            val serializable = this.uriAdditionalDocument as Serializable
            result.putSerializable(StringLookup.getDecodedStringCached("39792"), serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + StringLookup.getDecodedStringCached("39789"))
        }
        // String has a dedicated Bundle setter, so no interface test is needed here.
        result.putString(StringLookup.getDecodedStringCached("39793"), this.additionalDocumentType)
        // The selfie result follows the same Parcelable-then-Serializable order. An exception here
        // leaves no returned Bundle even though the earlier entries were already written.
        if (Parcelable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
            val parcelable = this.selfiePhotoData as Parcelable
            result.putParcelable(StringLookup.getDecodedStringCached("39794"), parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
            val serializable = this.selfiePhotoData as Serializable
            result.putSerializable(StringLookup.getDecodedStringCached("39794"), serializable)
        } else {
            throw UnsupportedOperationException(SelfieValidation::class.java.name + StringLookup.getDecodedStringCached("39789"))
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a fresh SavedStateHandle through its indexed set operator.
     * The keys come from their own set of StringLookup ids, and the same interface test decides
     * how each object is stored. The handle is created empty and handed to the caller, who then
     * owns it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The Boolean is boxed and stored as is, with no interface test.
        result[StringLookup.getDecodedStringCached("39795")] = isOcrFailed
        // Casting to Parcelable or Serializable changes only the static type passed to the setter;
        // the stored object is the same instance as this.data.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            val parcelable = this.data as Parcelable
            result[StringLookup.getDecodedStringCached("39796")] = parcelable
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            val serializable = this.data as Serializable
            result[StringLookup.getDecodedStringCached("39796")] = serializable
        } else {
            throw UnsupportedOperationException(IdCardData2::class.java.name + StringLookup.getDecodedStringCached("39798"))
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            val parcelable = this.uriIdentity as Parcelable
            result[StringLookup.getDecodedStringCached("39800")] = parcelable
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            val serializable = this.uriIdentity as Serializable
            result[StringLookup.getDecodedStringCached("39800")] = serializable
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + StringLookup.getDecodedStringCached("39798"))
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            val parcelable = this.uriAdditionalDocument as Parcelable
            result[StringLookup.getDecodedStringCached("39801")] = parcelable
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            val serializable = this.uriAdditionalDocument as Serializable
            result[StringLookup.getDecodedStringCached("39801")] = serializable
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + StringLookup.getDecodedStringCached("39798"))
        }
        // String values go straight into the handle without an interface test.
        result[StringLookup.getDecodedStringCached("39802")] = additionalDocumentType
        if (Parcelable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
            val parcelable = this.selfiePhotoData as Parcelable
            result[StringLookup.getDecodedStringCached("39803")] = parcelable
        } else if (Serializable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
            val serializable = this.selfiePhotoData as Serializable
            result[StringLookup.getDecodedStringCached("39803")] = serializable
        } else {
            throw UnsupportedOperationException(SelfieValidation::class.java.name + StringLookup.getDecodedStringCached("39798"))
        }
        return result
    }

    companion object {
        /**
         * Sets the Bundle's class loader to this class's loader before any read, so Parcelable
         * values can be unmarshalled with the app's classes. Checks run in constructor order. For
         * example, a Bundle holding the Boolean and IdCardData2 entries but no identity Uri key
         * stops at the third check with IllegalArgumentException, and later keys are never read.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentCaptureArgs {
            // Declared as nullable vals so each can be null-checked after reading. Every branch
            // below either assigns its val once or throws before the constructor call.
            val __isOcrFailed: Boolean
            val __data: IdCardData2?
            val __uriIdentity: Uri?
            val __uriAdditionalDocument: Uri?
            val __additionalDocumentType: String?
            val __selfiePhotoData: SelfieValidation?
            bundle.classLoader = DocumentCaptureArgs::class.java.classLoader
            // containsKey tells an absent key apart from a stored false, since getBoolean would
            // return false for a missing key as well.
            if (bundle.containsKey(StringLookup.getDecodedStringCached("39637"))) {
                __isOcrFailed = bundle.getBoolean(StringLookup.getDecodedStringCached("39637"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39654"))
            }
            if (bundle.containsKey(StringLookup.getDecodedStringCached("39638"))) {
                // This type test is fixed per class and does not inspect the stored value. The
                // value is fetched with the untyped get and cast, so an object of another class
                // under this key raises ClassCastException, not IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java) || Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
                    __data = bundle.get(StringLookup.getDecodedStringCached("39638")) as IdCardData2?
                    if (__data == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("39652"))
                    }
                } else {
                    throw UnsupportedOperationException(IdCardData2::class.java.name + StringLookup.getDecodedStringCached("39639"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39653"))
            }
            if (bundle.containsKey(StringLookup.getDecodedStringCached("39640"))) {
                // Uri implements Parcelable, so this guard always passes and the
                // UnsupportedOperationException branch below it is not taken.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __uriIdentity = bundle.get(StringLookup.getDecodedStringCached("39640")) as Uri?
                    if (__uriIdentity == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("39650"))
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + StringLookup.getDecodedStringCached("39639"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39651"))
            }
            if (bundle.containsKey(StringLookup.getDecodedStringCached("39641"))) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __uriAdditionalDocument = bundle.get(StringLookup.getDecodedStringCached("39641")) as Uri?
                    if (__uriAdditionalDocument == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("39648"))
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + StringLookup.getDecodedStringCached("39639"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39649"))
            }
            if (bundle.containsKey(StringLookup.getDecodedStringCached("39642"))) {
                // getString returns null both for a null entry and for a value under this key that
                // is not a String, so both cases reach the throw below.
                __additionalDocumentType = bundle.getString(StringLookup.getDecodedStringCached("39642"))
                if (__additionalDocumentType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("39646"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39647"))
            }
            if (bundle.containsKey(StringLookup.getDecodedStringCached("39643"))) {
                if (Parcelable::class.java.isAssignableFrom(SelfieValidation::class.java) || Serializable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
                    __selfiePhotoData = bundle.get(StringLookup.getDecodedStringCached("39643")) as SelfieValidation?
                    if (__selfiePhotoData == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("39644"))
                    }
                } else {
                    throw UnsupportedOperationException(SelfieValidation::class.java.name + StringLookup.getDecodedStringCached("39639"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39645"))
            }
            // Reached only when all six values are non-null, which lets the smart casts pass the
            // nullable locals to the non-null constructor parameters.
            return DocumentCaptureArgs(__isOcrFailed, __data, __uriIdentity, __uriAdditionalDocument, __additionalDocumentType, __selfiePhotoData)
        }

        /**
         * Applies the same presence and null checks to a SavedStateHandle. Reads use its generic
         * indexed get, and no class loader step is needed here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentCaptureArgs {
            val __isOcrFailed: Boolean
            val __data: IdCardData2?
            val __uriIdentity: Uri?
            val __uriAdditionalDocument: Uri?
            val __additionalDocumentType: String?
            val __selfiePhotoData: SelfieValidation?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("39656"))) {
                // Read as Boolean? so that a stored null can be caught by the elvis throw. A value
                // of another type under this key fails on the cast and is not turned into
                // IllegalArgumentException.
                val tmpIsOcrFailed: Boolean? = savedStateHandle[StringLookup.getDecodedStringCached("39656")]
                __isOcrFailed = tmpIsOcrFailed ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("39673"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39674"))
            }
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("39657"))) {
                if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java) || Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
                    // The element type is inferred from __data, so no explicit cast appears. As in
                    // fromBundle, the interface test above does not look at the stored object.
                    __data = savedStateHandle[StringLookup.getDecodedStringCached("39657")]
                    if (__data == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("39671"))
                    }
                } else {
                    throw UnsupportedOperationException(IdCardData2::class.java.name + StringLookup.getDecodedStringCached("39658"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39672"))
            }
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("39659"))) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // A handle that contains this key with a null value reaches the null check
                    // below, not the missing-key branch.
                    __uriIdentity = savedStateHandle[StringLookup.getDecodedStringCached("39659")]
                    if (__uriIdentity == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("39669"))
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + StringLookup.getDecodedStringCached("39658"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39670"))
            }
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("39660"))) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __uriAdditionalDocument = savedStateHandle[StringLookup.getDecodedStringCached("39660")]
                    if (__uriAdditionalDocument == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("39667"))
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + StringLookup.getDecodedStringCached("39658"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39668"))
            }
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("39661"))) {
                // An absent key and a null value lead to two different IllegalArgumentException
                // messages, so a caller can tell which case occurred.
                __additionalDocumentType = savedStateHandle[StringLookup.getDecodedStringCached("39661")]
                if (__additionalDocumentType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("39665"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39666"))
            }
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("39662"))) {
                if (Parcelable::class.java.isAssignableFrom(SelfieValidation::class.java) || Serializable::class.java.isAssignableFrom(SelfieValidation::class.java)) {
                    // The selfie result is the last value read, so it is reached only when the
                    // five earlier values were all valid.
                    __selfiePhotoData = savedStateHandle[StringLookup.getDecodedStringCached("39662")]
                    if (__selfiePhotoData == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("39663"))
                    }
                } else {
                    throw UnsupportedOperationException(SelfieValidation::class.java.name + StringLookup.getDecodedStringCached("39658"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39664"))
            }
            // As in fromBundle, the constructor call runs only after every check has passed, so a
            // partly valid handle never yields an instance.
            return DocumentCaptureArgs(__isOcrFailed, __data, __uriIdentity, __uriAdditionalDocument, __additionalDocumentType, __selfiePhotoData)
        }
    }
}
