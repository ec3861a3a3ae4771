/*
 * Carries the five navigation arguments of a document review screen and converts them to and from
 * a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each property under a key
 * string fetched from StringDecoder by numeric id. fromBundle and fromSavedStateHandle read the
 * values back in declaration order and build a new instance. Each reader throws
 * IllegalArgumentException as soon as a key is missing or its value is null, so a partly filled
 * container never yields an object. The Parcelable and Serializable tests are made on the declared
 * classes, and UnsupportedOperationException is thrown only when a class is neither.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import java.io.Serializable

/**
 * A data class, so equals, hashCode and copy cover all five properties. Every property is
 * non-null, and both readers below require all five to be present.
 */
data class DocumentReviewArgs(
    val isOcrFailed: Boolean,
    val data: IdCardData2,
    val uriIdentity: Uri,
    val uriAdditionalDocument: Uri,
    val additionalDocumentType: String,
) : NavArgs {
    /**
     * Writes the properties in declaration order. If any class is neither Parcelable nor
     * Serializable, the method throws before the Bundle is returned, so callers never get a partly
     * filled Bundle back.
     */
    fun toBundle(): Bundle {
        // A new Bundle is made on each call, so nothing written here is shared between calls.
        val result = Bundle()
        result.putBoolean(
            StringDecoder.getDecodedStringCached("39124"),
            this.isOcrFailed
        )
        // The check is on the declared class, not on the value, so the branch taken for IdCardData2
        // is the same on every call. The cast below succeeds only because the branch matches the
        // class.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            // Parcelable is tested first, so a class that implements both interfaces is stored as
            // Parcelable.
            result.putParcelable(
                StringDecoder.getDecodedStringCached("39125"),
                this.data as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(
                IdCardData2::class.java
            )
        ) {
            // The cast to Serializable cannot fail here, because this branch runs only after
            // IdCardData2 was found to be Serializable.
            result.putSerializable(
                StringDecoder.getDecodedStringCached("39125"),
                this.data as Serializable
            )
        } else {
            // Reached only when IdCardData2 is neither Parcelable nor Serializable. The message
            // starts with the class name.
            throw UnsupportedOperationException(
                IdCardData2::class.java.name + StringDecoder.getDecodedStringCached(
                    "39127"
                )
            )
        }
        // android.net.Uri implements Parcelable, so this first branch is the one taken for both
        // Uri properties, here and in the block below.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable(
                StringDecoder.getDecodedStringCached("39129"),
                this.uriIdentity as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(
                Uri::class.java
            )
        ) {
            result.putSerializable(
                StringDecoder.getDecodedStringCached("39129"),
                this.uriIdentity as Serializable
            )
        } else {
            // The message is the Uri class name followed by the same decoded suffix, id 39127,
            // that the IdCardData2 case uses.
            throw UnsupportedOperationException(
                Uri::class.java.name + StringDecoder.getDecodedStringCached(
                    "39127"
                )
            )
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable(
                StringDecoder.getDecodedStringCached("39130"),
                this.uriAdditionalDocument as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(
                Uri::class.java
            )
        ) {
            result.putSerializable(
                StringDecoder.getDecodedStringCached("39130"),
                this.uriAdditionalDocument as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                Uri::class.java.name + StringDecoder.getDecodedStringCached(
                    "39127"
                )
            )
        }
        // additionalDocumentType is a plain String, so it needs no Parcelable or Serializable test
        // and goes straight into putString.
        result.putString(
            StringDecoder.getDecodedStringCached("39131"),
            this.additionalDocumentType
        )
        return result
    }

    /**
     * Mirrors toBundle with the same order and type tests, but writes through
     * SavedStateHandle.set. It uses its own key ids (39132 onward) and its own exception suffix
     * (39135).
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(
            StringDecoder.getDecodedStringCached("39132"),
            this.isOcrFailed
        )
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            // The cast only changes the static type that set sees. The stored object is the same
            // instance either way.
            result.set(
                StringDecoder.getDecodedStringCached("39133"),
                this.data as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(
                IdCardData2::class.java
            )
        ) {
            result.set(
                StringDecoder.getDecodedStringCached("39133"),
                this.data as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                IdCardData2::class.java.name + StringDecoder.getDecodedStringCached(
                    "39135"
                )
            )
        }
        // Uri is Parcelable, so the value goes through this first set call.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set(
                StringDecoder.getDecodedStringCached("39137"),
                this.uriIdentity as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(
                Uri::class.java
            )
        ) {
            result.set(
                StringDecoder.getDecodedStringCached("39137"),
                this.uriIdentity as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                Uri::class.java.name + StringDecoder.getDecodedStringCached(
                    "39135"
                )
            )
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set(
                StringDecoder.getDecodedStringCached("39138"),
                this.uriAdditionalDocument as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(
                Uri::class.java
            )
        ) {
            result.set(
                StringDecoder.getDecodedStringCached("39138"),
                this.uriAdditionalDocument as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                Uri::class.java.name + StringDecoder.getDecodedStringCached(
                    "39135"
                )
            )
        }
        // The String is set directly, with no type test, just as putString is used in toBundle.
        result.set(
            StringDecoder.getDecodedStringCached("39139"),
            this.additionalDocumentType
        )
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentReviewArgs {
            // The class loader is set before any read so the bundle can unmarshal IdCardData2 and
            // Uri. With the default loader those classes may not be found.
            bundle.setClassLoader(DocumentReviewArgs::class.java.getClassLoader())
            // Declared without a value and assigned only inside the if. The else branch throws,
            // which is what lets the compiler accept the later use of this val.
            val __isOcrFailed: Boolean
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("38932"))) {
                __isOcrFailed = bundle.getBoolean(StringDecoder.getDecodedStringCached("38932"))
            } else {
                // getBoolean returns a primitive and cannot give null, so a missing key is the
                // only failure checked for this field.
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38946"))
            }
            // Each of the remaining fields goes through two checks. A missing key throws one
            // message (here id 38945), and a present key with a null value throws another (id
            // 38944), so the two failures can be told apart.
            val __data: IdCardData2?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("38933"))) {
                // The OR means the value is read if IdCardData2 implements either interface. The
                // throw below runs only when it implements neither.
                if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java) ||
                    Serializable::class.java.isAssignableFrom(IdCardData2::class.java)
                ) {
                    // bundle.get returns an untyped value. If the stored value has another type,
                    // the cast to IdCardData2? throws ClassCastException.
                    __data = bundle.get(StringDecoder.getDecodedStringCached("38933")) as
                            IdCardData2?
                } else {
                    throw UnsupportedOperationException(
                        IdCardData2::class.java.name + StringDecoder.getDecodedStringCached(
                            "38934"
                        )
                    )
                }
                if (__data == null) {
                    // Example: a Bundle that holds this key mapped to null passes containsKey and
                    // the cast, since null casts to IdCardData2? without error, and then fails
                    // here.
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38944"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38945"))
            }
            val __uriIdentity: Uri?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("38935"))) {
                // Uri is Parcelable, so this test passes and the read below always runs once the
                // key exists.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    __uriIdentity = bundle.get(StringDecoder.getDecodedStringCached("38935")) as
                            Uri?
                } else {
                    throw UnsupportedOperationException(
                        Uri::class.java.name + StringDecoder.getDecodedStringCached("38934")
                    )
                }
                if (__uriIdentity == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38942"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38943"))
            }
            val __uriAdditionalDocument: Uri?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("38936"))) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    __uriAdditionalDocument = bundle.get(StringDecoder.getDecodedStringCached("38936"))
                            as Uri?
                } else {
                    throw UnsupportedOperationException(
                        Uri::class.java.name + StringDecoder.getDecodedStringCached("38934")
                    )
                }
                if (__uriAdditionalDocument == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38940"))
                }
            } else {
                // Example: a Bundle with valid values under the first three keys but no 38936 key
                // passes the first three blocks and throws here. The last key is never looked at.
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38941"))
            }
            val __additionalDocumentType: String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("38937"))) {
                // getString gives null when the key is present but holds null. The next check
                // turns that null into IllegalArgumentException.
                __additionalDocumentType = bundle.getString(StringDecoder.getDecodedStringCached("38937"))
                if (__additionalDocumentType == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38938"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38939"))
            }
            // Each nullable local is smart-cast to its non-null type here, because every path that
            // left it null has already thrown.
            return DocumentReviewArgs(
                isOcrFailed = __isOcrFailed,
                data = __data,
                uriIdentity = __uriIdentity,
                uriAdditionalDocument = __uriAdditionalDocument,
                additionalDocumentType = __additionalDocumentType,
            )
        }

        /**
         * Same order and the same two-step checks as fromBundle, with its own key ids starting at
         * 38948. No class loader is set before reading.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentReviewArgs {
            // Unlike the Bundle path, get returns a nullable Boolean here. A present key holding
            // null therefore fails with id 38962 instead of being read as a value.
            val __isOcrFailed: Boolean?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("38948"))) {
                __isOcrFailed =
                    savedStateHandle.get<Boolean>(StringDecoder.getDecodedStringCached("38948"))
                if (__isOcrFailed == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38962"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38963"))
            }
            val __data: IdCardData2?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("38949"))) {
                // Same class-level check as in fromBundle. For IdCardData2 the outcome is fixed for
                // the whole run, not decided per value.
                if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java) ||
                    Serializable::class.java.isAssignableFrom(IdCardData2::class.java)
                ) {
                    // The value comes back typed as IdCardData2?, so the null check below still
                    // has to run.
                    __data =
                        savedStateHandle.get<IdCardData2?>(StringDecoder.getDecodedStringCached("38949"))
                } else {
                    throw UnsupportedOperationException(
                        IdCardData2::class.java.name + StringDecoder.getDecodedStringCached(
                            "38950"
                        )
                    )
                }
                if (__data == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38960"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38961"))
            }
            val __uriIdentity: Uri?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("38951"))) {
                // Uri passes the Parcelable test, so the read always runs once the key is present.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    __uriIdentity = savedStateHandle.get<Uri?>(StringDecoder.getDecodedStringCached("38951"))
                } else {
                    throw UnsupportedOperationException(
                        Uri::class.java.name + StringDecoder.getDecodedStringCached("38950")
                    )
                }
                if (__uriIdentity == null) {
                    // The identity Uri is required. A stored null stops the build here, before the
                    // additional document keys are read.
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38958"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38959"))
            }
            val __uriAdditionalDocument: Uri?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("38952"))) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    __uriAdditionalDocument =
                        savedStateHandle.get<Uri?>(StringDecoder.getDecodedStringCached("38952"))
                } else {
                    throw UnsupportedOperationException(
                        Uri::class.java.name + StringDecoder.getDecodedStringCached("38950")
                    )
                }
                if (__uriAdditionalDocument == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38956"))
                }
            } else {
                // The messages come in pairs per field, absent then null (38957 and 38956 here),
                // counting down from 38963 for the first field to 38954 for the last.
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38957"))
            }
            val __additionalDocumentType: String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("38953"))) {
                __additionalDocumentType =
                    savedStateHandle.get<String>(StringDecoder.getDecodedStringCached("38953"))
                // This also throws when the key was set to null on purpose, for example by
                // set(key, null) on the handle.
                if (__additionalDocumentType == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38954"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("38955"))
            }
            // The object is built only after all five reads pass. The first read that fails
            // throws, and no later key is examined.
            return DocumentReviewArgs(
                isOcrFailed = __isOcrFailed,
                data = __data,
                uriIdentity = __uriIdentity,
                uriAdditionalDocument = __uriAdditionalDocument,
                additionalDocumentType = __additionalDocumentType,
            )
        }
    }
}
