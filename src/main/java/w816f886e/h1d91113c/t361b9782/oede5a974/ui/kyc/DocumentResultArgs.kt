/*
 * Converts four document-result navigation arguments to and from an Android Bundle and a
 * SavedStateHandle. Every key and error text is fetched through
 * StringDecoder.getDecodedStringCached by numeric id, so no key literal appears here. The writers
 * choose the Parcelable or Serializable form for each object value by checking its class at
 * runtime, and throw UnsupportedOperationException if it is neither. The readers require every key
 * to be present and each object or string value to be non-null, throwing IllegalArgumentException
 * otherwise, and only then build a new DocumentResultArgs.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import app.strings.StringDecoder
import java.io.Serializable

/**
 * Being a data class, two instances with equal fields compare equal, and copy() can change one
 * field while keeping the others.
 */
data class DocumentResultArgs(
    val isOcrFailed: Boolean,
    val data: IdCardData2,
    val uriIdentity: Uri,
    val additionalDocumentType: String,
) : NavArgs {
    /**
     * Each call builds a fresh Bundle with four entries: the boolean, the card data, the URI and
     * the document type string.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // putBoolean stores a primitive, so this entry never needs a type check.
        result.putBoolean(StringDecoder.getDecodedStringCached("39008"), this.isOcrFailed)
        
        val dataKey = StringDecoder.getDecodedStringCached("39012")
        val dataTypeError = StringDecoder.getDecodedStringCached("39010")
        // The check is made on the declared class, not on the runtime object, so the branch is
        // chosen the same way on every call.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.putParcelable(dataKey, this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.putSerializable(dataKey, this.data as Serializable)
        } else {
            val clazz = IdCardData2::class.java
            // The error text is the class's fully qualified name with the decoded suffix appended,
            // so the message names the type that could not be stored.
            throw UnsupportedOperationException(clazz.getName() + dataTypeError)
        }
        
        val uriIdentityKey = StringDecoder.getDecodedStringCached("39013")
        val uriTypeError = StringDecoder.getDecodedStringCached("39010")
        // android.net.Uri implements Parcelable, so putParcelable is the branch used for it.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable(uriIdentityKey, this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable(uriIdentityKey, this.uriIdentity as Serializable)
        } else {
            val clazz = Uri::class.java
            throw UnsupportedOperationException(clazz.getName() + uriTypeError)
        }
        
        // A String goes straight in with putString and needs no type check.
        result.putString(StringDecoder.getDecodedStringCached("39014"), this.additionalDocumentType)
        
        return result
    }

    /**
     * This mirrors toBundle but writes into a new SavedStateHandle through set, using its own set
     * of key ids.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // set accepts a Boolean directly, with no type check.
        result.set(StringDecoder.getDecodedStringCached("39015"), this.isOcrFailed)
        
        val dataKey = StringDecoder.getDecodedStringCached("39019")
        val dataTypeError = StringDecoder.getDecodedStringCached("39017")
        // SavedStateHandle.set accepts Parcelable and Serializable values, so the same class test
        // as in toBundle picks the cast.
        if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.set(dataKey, this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
            result.set(dataKey, this.data as Serializable)
        } else {
            val clazz = IdCardData2::class.java
            throw UnsupportedOperationException(clazz.getName() + dataTypeError)
        }
        
        val uriIdentityKey = StringDecoder.getDecodedStringCached("39020")
        val uriTypeError = StringDecoder.getDecodedStringCached("39017")
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set(uriIdentityKey, this.uriIdentity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set(uriIdentityKey, this.uriIdentity as Serializable)
        } else {
            val clazz = Uri::class.java
            throw UnsupportedOperationException(clazz.getName() + uriTypeError)
        }
        
        // The string goes in with a plain set call, with no type check.
        result.set(StringDecoder.getDecodedStringCached("39021"), this.additionalDocumentType)
        
        return result
    }

    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentResultArgs {
            // Setting the class loader lets the Bundle unparcel app-defined Parcelable classes
            // such as IdCardData2 when the values are read.
            bundle.classLoader = DocumentResultArgs::class.java.classLoader
            val isOcrFailed: Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which could not be told apart from a stored false.
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("38895"))) {
                isOcrFailed = bundle.getBoolean(StringDecoder.getDecodedStringCached("38895"))
            } else {
                val message = StringDecoder.getDecodedStringCached("38906")
                throw IllegalArgumentException(message)
            }
            
            val data: IdCardData2
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("38896"))) {
                val dataTypeError = StringDecoder.getDecodedStringCached("38897")
                val value: IdCardData2?
                if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java) ||
                        Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
                    // The unchecked cast throws ClassCastException if the key holds a value of
                    // another type, rather than returning null.
                    value = bundle.get(StringDecoder.getDecodedStringCached("38896")) as IdCardData2?
                } else {
                    val clazz = IdCardData2::class.java
                    throw UnsupportedOperationException(clazz.getName() + dataTypeError)
                }
                // A key can be present while its value is null, so presence alone is not enough
                // and null is rejected here.
                if (value == null) {
                    val message = StringDecoder.getDecodedStringCached("38904")
                    throw IllegalArgumentException(message)
                }
                data = value
            } else {
                // A missing key and a null value raise IllegalArgumentException with different
                // decoded messages, so the two cases can be told apart.
                val message = StringDecoder.getDecodedStringCached("38905")
                throw IllegalArgumentException(message)
            }
            
            val uriIdentity: Uri
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("38898"))) {
                val uriTypeError = StringDecoder.getDecodedStringCached("38897")
                val value: Uri?
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // The same cast-then-null-check pattern as for data applies here, with its own
                    // pair of error messages.
                    value = bundle.get(StringDecoder.getDecodedStringCached("38898")) as Uri?
                } else {
                    val clazz = Uri::class.java
                    throw UnsupportedOperationException(clazz.getName() + uriTypeError)
                }
                if (value == null) {
                    val message = StringDecoder.getDecodedStringCached("38902")
                    throw IllegalArgumentException(message)
                }
                uriIdentity = value
            } else {
                val message = StringDecoder.getDecodedStringCached("38903")
                throw IllegalArgumentException(message)
            }
            
            val additionalDocumentType: String
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("38899"))) {
                // getString returns null both for a stored null and for a value of another type,
                // and either case is rejected below.
                val value = bundle.getString(StringDecoder.getDecodedStringCached("38899"))
                if (value == null) {
                    val message = StringDecoder.getDecodedStringCached("38900")
                    throw IllegalArgumentException(message)
                }
                additionalDocumentType = value
            } else {
                val message = StringDecoder.getDecodedStringCached("38901")
                throw IllegalArgumentException(message)
            }
            
            // The constructor runs only after all four values have passed their checks, so a
            // partly filled instance is never returned.
            return DocumentResultArgs(
                isOcrFailed = isOcrFailed,
                data = data,
                uriIdentity = uriIdentity,
                additionalDocumentType = additionalDocumentType,
            )
        }

        /**
         * This reads the same four values from a SavedStateHandle, with its own set of key ids,
         * and applies the same presence and null rules.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentResultArgs {
            val isOcrFailed: Boolean
            // contains reports a key even when its stored value is null, so the null check below
            // is still needed.
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("38908"))) {
                val value = savedStateHandle.get<Boolean>(StringDecoder.getDecodedStringCached("38908"))
                // Unlike the Bundle path, the boolean arrives boxed here, so a stored null is
                // rejected instead of becoming false.
                if (value == null) {
                    val message = StringDecoder.getDecodedStringCached("38919")
                    throw IllegalArgumentException(message)
                } else {
                    isOcrFailed = value
                }
            } else {
                val message = StringDecoder.getDecodedStringCached("38920")
                throw IllegalArgumentException(message)
            }
            
            val data: IdCardData2
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("38909"))) {
                val dataTypeError = StringDecoder.getDecodedStringCached("38910")
                val value: IdCardData2?
                if (Parcelable::class.java.isAssignableFrom(IdCardData2::class.java) ||
                        Serializable::class.java.isAssignableFrom(IdCardData2::class.java)) {
                    // get is generic and its result is not checked against IdCardData2 at this
                    // point, so a value of another type would fail with a cast error only where it
                    // is later used.
                    value = savedStateHandle.get<IdCardData2>(StringDecoder.getDecodedStringCached("38909"))
                } else {
                    val clazz = IdCardData2::class.java
                    throw UnsupportedOperationException(clazz.getName() + dataTypeError)
                }
                if (value == null) {
                    val message = StringDecoder.getDecodedStringCached("38917")
                    throw IllegalArgumentException(message)
                }
                data = value
            } else {
                val message = StringDecoder.getDecodedStringCached("38918")
                throw IllegalArgumentException(message)
            }
            
            val uriIdentity: Uri
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("38911"))) {
                val uriTypeError = StringDecoder.getDecodedStringCached("38910")
                val value: Uri?
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // The URI is read without a Bundle class loader step, because SavedStateHandle
                    // hands back the stored objects directly.
                    value = savedStateHandle.get<Uri>(StringDecoder.getDecodedStringCached("38911"))
                } else {
                    val clazz = Uri::class.java
                    throw UnsupportedOperationException(clazz.getName() + uriTypeError)
                }
                if (value == null) {
                    val message = StringDecoder.getDecodedStringCached("38915")
                    throw IllegalArgumentException(message)
                }
                uriIdentity = value
            } else {
                val message = StringDecoder.getDecodedStringCached("38916")
                throw IllegalArgumentException(message)
            }
            
            val additionalDocumentType: String
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("38912"))) {
                // Here the null-value message is decoded before the read, whereas the other fields
                // decode theirs only once a null is found, so it is fetched even when the value is
                // valid.
                val message = StringDecoder.getDecodedStringCached("38913")
                val value = savedStateHandle.get<String>(StringDecoder.getDecodedStringCached("38912"))
                if (value == null) {
                    throw IllegalArgumentException(message)
                } else {
                    additionalDocumentType = value
                }
            } else {
                val message = StringDecoder.getDecodedStringCached("38914")
                throw IllegalArgumentException(message)
            }
            
            // As in fromBundle, an instance is built only when all four values are present and
            // non-null.
            return DocumentResultArgs(
                isOcrFailed = isOcrFailed,
                data = data,
                uriIdentity = uriIdentity,
                additionalDocumentType = additionalDocumentType,
            )
        }
    }
}
