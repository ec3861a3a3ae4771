/*
 * Carries the five arguments of a document review screen and converts them to and from a Bundle
 * and a SavedStateHandle. The two instance methods write every field under keys fetched from
 * StringLookup. They choose Parcelable or Serializable storage for object fields by a runtime
 * class test. The two companion methods read five fields back and build a new instance. Each
 * reader requires every key to be present and every object value to be non-null, and throws
 * otherwise, so all five arguments must be supplied before the destination reads them.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import app.strings.StringLookup
import java.io.Serializable

/**
 * All five properties are non-null and read-only, and equals, hashCode and copy come from the data
 * class. Implementing NavArgs lets the navigation library treat an instance as destination
 * arguments.
 */
data class DocumentReviewArgs2(
    val isOcrFailed: Boolean,
    val data: IdCardData2,
    val uriIdentity: Uri,
    val uriAdditionalDocument: Uri,
    val additionalDocumentType: String
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. The Boolean and String are written directly, and each
     * object field goes through a Parcelable-then-Serializable class test, so returned bundles
     * share no container.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(StringLookup.getDecodedStringCached("38639"), this.isOcrFailed)
        // The test is made on the declared class, not on the instance, so the same branch is taken
        // on every call. Parcelable is checked first, so a type implementing both is stored as
        // Parcelable, and the cast below cannot fail once the test passes.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("38640"), this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            // Both branches write under the same lookup key, so a reader finds one entry for data
            // whichever storage was chosen.
            result.putSerializable(StringLookup.getDecodedStringCached("38640"), this.data as Serializable)
        } else {
            // Reached only when IdCardData2 implements neither interface. The message is the class
            // name followed by a looked-up suffix, and no partly filled Bundle is returned.
            throw UnsupportedOperationException(IdCardData2::class.java.name+StringLookup.getDecodedStringCached("38642"))
        }
        // Uri implements Parcelable, so this test is true and putParcelable runs. For both Uri
        // fields, the Serializable branch and the throw below are never reached.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("38644"), this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("38644"), this.uriIdentity as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name+StringLookup.getDecodedStringCached("38642"))
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("38645"), this.uriAdditionalDocument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("38645"), this.uriAdditionalDocument as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name+StringLookup.getDecodedStringCached("38642"))
        }
        // The String is written with putString, which needs no type test.
        result.putString(StringLookup.getDecodedStringCached("38646"), this.additionalDocumentType)
        return result
    }

    /**
     * Mirrors toBundle but writes into a new SavedStateHandle through set, using its own group of
     * lookup keys. The casts to nullable Parcelable or Serializable only select the static type
     * passed to set, since every property here is non-null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringLookup.getDecodedStringCached("38647"), this.isOcrFailed)
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.set(StringLookup.getDecodedStringCached("38648"), this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.set(StringLookup.getDecodedStringCached("38648"), this.data as Serializable)
        } else {
            throw UnsupportedOperationException(IdCardData2::class.java.name+StringLookup.getDecodedStringCached("38650"))
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set(StringLookup.getDecodedStringCached("38652"), this.uriIdentity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set(StringLookup.getDecodedStringCached("38652"), this.uriIdentity as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name+StringLookup.getDecodedStringCached("38650"))
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set(StringLookup.getDecodedStringCached("38653"), this.uriAdditionalDocument as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set(StringLookup.getDecodedStringCached("38653"), this.uriAdditionalDocument as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name+StringLookup.getDecodedStringCached("38650"))
        }
        result.set(StringLookup.getDecodedStringCached("38654"), this.additionalDocumentType)
        return result
    }

    companion object {
        /**
         * JvmStatic exposes fromBundle as a static method, so Java code can call
         * DocumentReviewArgs2.fromBundle without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentReviewArgs2 {
            // Setting this class's loader before any read lets the Bundle find app-defined classes
            // such as IdCardData2 when it unmarshals parceled contents.
            bundle.setClassLoader(DocumentReviewArgs2::class.java.getClassLoader())
            val isOcrFailed: Boolean
            // A missing key throws instead of falling back to a default. Without this check,
            // getBoolean would return false for an absent key and hide the omission.
            if (bundle.containsKey(StringLookup.getDecodedStringCached("38390"))) {
                isOcrFailed = bundle.getBoolean(StringLookup.getDecodedStringCached("38390"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38404"))
            }
            val data: IdCardData2?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("38391"))) {
                // Each object field is checked in a fixed order: key present, then type supported,
                // then value non-null. Each failure throws its own exception with its own
                // looked-up message.
                if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java) || Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
                    // The untyped get returns whatever was stored. The cast to IdCardData2? lets a
                    // stored null through, which the next check rejects, while a value of some
                    // other class throws ClassCastException here.
                    data = bundle.get(StringLookup.getDecodedStringCached("38391")) as IdCardData2?
                    if (data == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("38402"))
                    }
                } else {
                    throw UnsupportedOperationException(IdCardData2::class.java.name+StringLookup.getDecodedStringCached("38392"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38403"))
            }
            val uriIdentity: Uri?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("38393"))) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    uriIdentity = bundle.get(StringLookup.getDecodedStringCached("38393")) as Uri?
                    if (uriIdentity == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("38400"))
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name+StringLookup.getDecodedStringCached("38392"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38401"))
            }
            val uriAdditionalDocument: Uri?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("38394"))) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    uriAdditionalDocument = bundle.get(StringLookup.getDecodedStringCached("38394")) as Uri?
                    if (uriAdditionalDocument == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("38398"))
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name+StringLookup.getDecodedStringCached("38392"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38399"))
            }
            // String gets no type test. getString returns null both for a stored null and for a
            // value that is not a String, and either case throws below.
            val additionalDocumentType: String?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("38395"))) {
                additionalDocumentType = bundle.getString(StringLookup.getDecodedStringCached("38395"))
                if (additionalDocumentType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("38396"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38397"))
            }
            // Every local is non-null by this point through smart casts from the checks above, so
            // the nullable declarations can be passed to the non-null constructor parameters.
            return DocumentReviewArgs2(
                isOcrFailed,
                data,
                uriIdentity,
                uriAdditionalDocument,
                additionalDocumentType
            )
        }

        /**
         * Reads from a SavedStateHandle in the same present, supported, non-null order as
         * fromBundle. It uses its own group of lookup keys and has no class-loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentReviewArgs2 {
            // Unlike fromBundle, the Boolean is read as a nullable object. A key stored with a
            // null value is therefore caught and rejected here instead of becoming false.
            val isOcrFailed: Boolean?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("38406"))) {
                isOcrFailed = savedStateHandle[StringLookup.getDecodedStringCached("38406")]
                if (isOcrFailed == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("38420"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38421"))
            }
            val data: IdCardData2?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("38407"))) {
                if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java) || Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
                    // The indexed get is generic, so the stored value comes back typed as the
                    // declared local expects. There is no typed accessor like Bundle.getParcelable
                    // in this path.
                    data = savedStateHandle[StringLookup.getDecodedStringCached("38407")]
                    if (data == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("38418"))
                    }
                } else {
                    throw UnsupportedOperationException(IdCardData2::class.java.name+StringLookup.getDecodedStringCached("38408"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38419"))
            }
            val uriIdentity: Uri?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("38409"))) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    uriIdentity = savedStateHandle[StringLookup.getDecodedStringCached("38409")]
                    if (uriIdentity == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("38416"))
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name+StringLookup.getDecodedStringCached("38408"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38417"))
            }
            val uriAdditionalDocument: Uri?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("38410"))) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    uriAdditionalDocument = savedStateHandle[StringLookup.getDecodedStringCached("38410")]
                    if (uriAdditionalDocument == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("38414"))
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name+StringLookup.getDecodedStringCached("38408"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38415"))
            }
            val additionalDocumentType: String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("38411"))) {
                // The String follows the same rule as the other fields: a present key holding null
                // throws, and only a missing key produces the other message.
                additionalDocumentType = savedStateHandle[StringLookup.getDecodedStringCached("38411")]
                if (additionalDocumentType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("38412"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("38413"))
            }
            // The same smart-cast reasoning as in fromBundle lets the checked locals fill the
            // non-null constructor parameters, in declaration order.
            return DocumentReviewArgs2(
                isOcrFailed,
                data,
                uriIdentity,
                uriAdditionalDocument,
                additionalDocumentType
            )
        }
    }
}
