/*
 * Holds the arguments for one navigation destination (a failure flag, three Uri values, an
 * IdentityFormDataBase object and two strings) and converts them to and from an Android Bundle and
 * a SavedStateHandle. The two writer methods store each field under a key returned by
 * StringLookup.getDecodedStringCached. For each object field they pick Parcelable or Serializable
 * storage at run time. The two companion readers check entries in a fixed order and throw
 * IllegalArgumentException for the first required entry that is missing or null. All four methods
 * throw UnsupportedOperationException for a type that is neither Parcelable nor Serializable.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import app.di.feature.onboarding.ui.kyc.model.IdentityFormDataBase
import java.io.Serializable

/**
 * Every property except additionalDocumentType must be passed in. The three Uri properties and
 * data are non-null, so the readers reject null for them. autoPreferredType is nullable and
 * survives a round trip as null.
 */
data class UploadConfirmArgs(
    val isOcrFailed: Boolean,
    val uriIdentity: Uri,
    val uriSelfie: Uri,
    val data: IdentityFormDataBase,
    val uriAdditionalDocument: Uri,
    val autoPreferredType: String?,
    val additionalDocumentType: String = StringLookup.getDecodedStringCached("38848"),
) : NavArgs {
    /**
     * Builds a new Bundle on each call and writes all seven properties. Only the two String
     * properties can be written as null. The object properties are cast to Parcelable or
     * Serializable after a class check, so the chosen put method matches what the type implements.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored as a primitive boolean, so it never needs the Parcelable or Serializable check
        // used for the object fields.
        result.putBoolean(StringLookup.getDecodedStringCached("38854"), this.isOcrFailed)
        // The check is on the declared class, not on the instance. On Android, Uri implements
        // Parcelable, so this branch is the one taken and the Serializable branch is a fallback.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("38855"),
                this.uriIdentity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("38855"),
                this.uriIdentity as Serializable?)
        } else {
            // Reached only if the declared type implements neither interface. The message is the
            // class's fully qualified name followed by a looked-up suffix.
            throw UnsupportedOperationException(Uri::class.java.name +
                    StringLookup.getDecodedStringCached("38857"))
        }

        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("38859"),
                this.uriSelfie as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("38859"),
                this.uriSelfie as Serializable?)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    StringLookup.getDecodedStringCached("38857"))
        }

        // IdentityFormDataBase goes through the same run-time choice. Which branch runs depends on
        // the interfaces that class implements.
        if (Parcelable::class.java.isAssignableFrom(IdentityFormDataBase::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("38860"),
                this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IdentityFormDataBase::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("38860"),
                this.data as Serializable?)
        } else {
            throw UnsupportedOperationException(IdentityFormDataBase::class.java.name +
                    StringLookup.getDecodedStringCached("38857"))
        }

        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("38861"),
                this.uriAdditionalDocument as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("38861"),
                this.uriAdditionalDocument as Serializable?)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    StringLookup.getDecodedStringCached("38857"))
        }

        // putString accepts the non-null default or any value the caller passed.
        result.putString(StringLookup.getDecodedStringCached("38862"),
            this.additionalDocumentType)
        // A null autoPreferredType is written as an explicit null entry. The key still exists,
        // which fromBundle needs because it requires this key to be present.
        result.putString(StringLookup.getDecodedStringCached("38863"),
            this.autoPreferredType)
        return result
    }

    /**
     * Mirrors toBundle but writes into a fresh SavedStateHandle through its set operator. The keys
     * come from their own lookup ids, so a handle built here is meant to be read by
     * fromSavedStateHandle, not by fromBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The Boolean is boxed when stored. fromSavedStateHandle reads it back as a nullable
        // Boolean and rejects null.
        result[StringLookup.getDecodedStringCached("38864")] = this.isOcrFailed
        // Same Parcelable-then-Serializable choice as in toBundle. SavedStateHandle can only
        // persist values of types it accepts, so the cast keeps the stored type explicit.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result[StringLookup.getDecodedStringCached("38865")] =
                this.uriIdentity as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result[StringLookup.getDecodedStringCached("38865")] =
                this.uriIdentity as Serializable?
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    StringLookup.getDecodedStringCached("38867"))
        }

        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result[StringLookup.getDecodedStringCached("38869")] =
                this.uriSelfie as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result[StringLookup.getDecodedStringCached("38869")] =
                this.uriSelfie as Serializable?
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    StringLookup.getDecodedStringCached("38867"))
        }

        // The form data object follows the same rule. If its class implements neither interface,
        // the handle is never returned.
        if (Parcelable::class.java.isAssignableFrom(IdentityFormDataBase::class.java)) {
            result[StringLookup.getDecodedStringCached("38870")] =
                this.data as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(IdentityFormDataBase::class.java)) {
            result[StringLookup.getDecodedStringCached("38870")] =
                this.data as Serializable?
        } else {
            throw UnsupportedOperationException(IdentityFormDataBase::class.java.name +
                    StringLookup.getDecodedStringCached("38867"))
        }

        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result[StringLookup.getDecodedStringCached("38871")] =
                this.uriAdditionalDocument as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result[StringLookup.getDecodedStringCached("38871")] =
                this.uriAdditionalDocument as Serializable?
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    StringLookup.getDecodedStringCached("38867"))
        }

        // Always non-null here, because the property type is String. That is why the reader can
        // treat a null value under this key as an error.
        result[StringLookup.getDecodedStringCached("38872")] =
            this.additionalDocumentType
        // May store null. The key is still set, which satisfies the contains check in
        // fromSavedStateHandle.
        result[StringLookup.getDecodedStringCached("38873")] =
            this.autoPreferredType
        return result
    }

    companion object {
        /**
         * JvmStatic exposes the reader as a static method on UploadConfirmArgs, so Java code can
         * call it without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadConfirmArgs {
            // Setting the class loader before any read lets the Bundle unmarshal Parcelable values
            // of application classes such as IdentityFormDataBase.
            bundle.classLoader = UploadConfirmArgs::class.java.classLoader
            // Checks run strictly in declaration order, and each step has its own message. For
            // example, a bundle that is missing both the selfie and the data keys reports only the
            // selfie error.
            if (!bundle.containsKey(StringLookup.getDecodedStringCached("39262"))) {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39281"))
            }

            // getBoolean would return false for a missing key, so the presence check above is what
            // makes this field required.
            val isOcrFailed = bundle.getBoolean(StringLookup.getDecodedStringCached("39262"))
            if (!bundle.containsKey(StringLookup.getDecodedStringCached("39263"))) {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39280"))
            }

            // Both interface checks are repeated before every object read. The nested else
            // branches at the bottom pair each check with its UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)
                || Serializable::class.java.isAssignableFrom(Uri::class.java)
            ) {
                // The untyped get followed by a nullable cast returns null for a null entry. A
                // value of some other type fails the cast instead.
                val uriIdentity = bundle.get(StringLookup.getDecodedStringCached("39263"))
                        as Uri?
                if (uriIdentity == null) {
                    // The key exists but holds null, which the non-null Uri property cannot
                    // accept.
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("39279"))
                } else if (bundle.containsKey(StringLookup.getDecodedStringCached("39265"))) {
                    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)
                        || Serializable::class.java.isAssignableFrom(Uri::class.java)
                    ) {
                        val uriSelfie =
                            bundle.get(StringLookup.getDecodedStringCached("39265"))
                                    as Uri?
                        if (uriSelfie == null) {
                            throw IllegalArgumentException(StringLookup.getDecodedStringCached("39277"))
                        } else if (!bundle.containsKey(StringLookup.getDecodedStringCached("39266"))) {
                            throw IllegalArgumentException(StringLookup.getDecodedStringCached("39276"))
                        } else {
                            // From this point each required field is checked twice: first that its
                            // key exists, then that its value is not null.
                            if (Parcelable::class.java.isAssignableFrom(IdentityFormDataBase::class.java)
                                || Serializable::class.java.isAssignableFrom(IdentityFormDataBase::class.java)
                            ) {
                                // Reading data is the step that needs the class loader set at the
                                // top, if IdentityFormDataBase is Parcelable.
                                val data =
                                    bundle.get(StringLookup.getDecodedStringCached("39266"))
                                            as IdentityFormDataBase?
                                if (data == null) {
                                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("39275"))
                                } else if (!bundle.containsKey(StringLookup.getDecodedStringCached("39267"))) {
                                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("39274"))
                                } else {
                                    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)
                                        || Serializable::class.java.isAssignableFrom(Uri::class.java)
                                    ) {
                                        val uriAdditionalDocument =
                                            bundle.get(StringLookup.getDecodedStringCached("39267"))
                                                    as Uri?
                                        if (uriAdditionalDocument == null) {
                                            throw IllegalArgumentException(StringLookup.getDecodedStringCached("39273"))
                                        } else {
                                            // This is the only field with a fallback. An absent
                                            // key yields the lookup for id 39270, while a present
                                            // key holding null is rejected.
                                            val additionalDocumentType =
                                                if (bundle.containsKey(StringLookup.getDecodedStringCached("39268"))) {
                                                    // getString returns null both for a stored null and
                                                    // for a non-String value, so either case throws.
                                                    bundle.getString(StringLookup.getDecodedStringCached("39268"))
                                                        ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("39269"))
                                                } else {
                                                    StringLookup.getDecodedStringCached("39270")
                                                }

                                            // The key must exist, but its value may be null. A
                                            // bundle from toBundle with autoPreferredType null
                                            // passes this check and produces null again.
                                            if (!bundle.containsKey(StringLookup.getDecodedStringCached("39271"))) {
                                                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39272"))
                                            } else {
                                                // Arguments are passed by position in the
                                                // constructor's order, with additionalDocumentType
                                                // last.
                                                return UploadConfirmArgs(isOcrFailed,
                                                    uriIdentity,
                                                    uriSelfie,
                                                    data,
                                                    uriAdditionalDocument,
                                                    bundle.getString(StringLookup.getDecodedStringCached("39271")),
                                                    additionalDocumentType)
                                            }
                                        }
                                    } else {
                                        throw UnsupportedOperationException(Uri::class.java.name +
                                                StringLookup.getDecodedStringCached("39264"))
                                    }
                                }
                            } else {
                                throw UnsupportedOperationException(IdentityFormDataBase::class.java.name +
                                        StringLookup.getDecodedStringCached("39264"))
                            }
                        }
                    } else {
                        throw UnsupportedOperationException(Uri::class.java.name +
                                StringLookup.getDecodedStringCached("39264"))
                    }
                } else {
                    // Thrown when the selfie key is absent, even though it sits far from the
                    // matching check.
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("39278"))
                }
            } else {
                // The outermost else, reached only if Uri were neither Parcelable nor
                // Serializable.
                throw UnsupportedOperationException(Uri::class.java.name +
                        StringLookup.getDecodedStringCached("39264"))
            }
        }

        /**
         * Same checks as fromBundle, but on a SavedStateHandle with its own set of lookup ids. No
         * class loader step is needed here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UploadConfirmArgs {
            // contains is true even for a key that maps to null, so the next check handles a
            // stored null separately.
            if (!savedStateHandle.contains(StringLookup.getDecodedStringCached("39283"))) {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39303"))
            }

            // Unlike Bundle.getBoolean, this read returns null for a missing or null entry instead
            // of false. That makes the explicit null check below necessary.
            val isOcrFailed = savedStateHandle.get<Boolean>(StringLookup.getDecodedStringCached("39283"))
            if (isOcrFailed == null) {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39302"))
            } else if (!savedStateHandle.contains(StringLookup.getDecodedStringCached("39284"))) {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39301"))
            } else {
                // The typed get calls below cast without checking, so only the null checks guard
                // these reads.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)
                    || Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    // A stored null produces the error just below. A missing key is caught earlier
                    // by the contains checks.
                    val uriIdentity = savedStateHandle.get<Uri>(StringLookup.getDecodedStringCached("39284"))
                    if (uriIdentity == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("39300"))
                    } else if (!savedStateHandle.contains(StringLookup.getDecodedStringCached("39286"))) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("39299"))
                    } else {
                        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)
                            || Serializable::class.java.isAssignableFrom(Uri::class.java)
                        ) {
                            val uriSelfie =
                                savedStateHandle.get<Uri>(StringLookup.getDecodedStringCached("39286"))
                            if (uriSelfie == null) {
                                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39298"))
                            } else if (!savedStateHandle.contains(StringLookup.getDecodedStringCached("39287"))) {
                                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39297"))
                            } else {
                                // The data entry is read only after both Uri checks have passed.
                                if (Parcelable::class.java.isAssignableFrom(IdentityFormDataBase::class.java)
                                    || Serializable::class.java.isAssignableFrom(IdentityFormDataBase::class.java)
                                ) {
                                    val data =
                                        savedStateHandle.get<IdentityFormDataBase>(StringLookup.getDecodedStringCached("39287"))
                                    if (data == null) {
                                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("39296"))
                                    } else if (!savedStateHandle.contains(StringLookup.getDecodedStringCached("39288"))) {
                                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("39295"))
                                    } else {
                                        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)
                                            || Serializable::class.java.isAssignableFrom(Uri::class.java)
                                        ) {
                                            val uriAdditionalDocument =
                                                savedStateHandle.get<Uri>(StringLookup.getDecodedStringCached("39288"))
                                            if (uriAdditionalDocument == null) {
                                                throw IllegalArgumentException(StringLookup.getDecodedStringCached("39294"))
                                            } else {
                                                // Same fallback rule as in fromBundle. An absent key
                                                // uses the lookup for id 39291, while a key holding
                                                // null throws with its own message.
                                                val additionalDocumentType =
                                                    if (savedStateHandle.contains(StringLookup.getDecodedStringCached("39289"))) {
                                                        savedStateHandle.get<String>(StringLookup.getDecodedStringCached("39289"))
                                                            ?: throw IllegalArgumentException(StringLookup.getDecodedStringCached("39290"))
                                                    } else {
                                                        StringLookup.getDecodedStringCached("39291")
                                                    }

                                                // Presence of this key is mandatory, but its value
                                                // may be null and is passed to the constructor
                                                // unchanged.
                                                if (!savedStateHandle.contains(StringLookup.getDecodedStringCached("39292"))) {
                                                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("39293"))
                                                } else {
                                                    // This is the only return. It is reached only after
                                                    // every presence and null check above has passed.
                                                    return UploadConfirmArgs(
                                                        isOcrFailed,
                                                        uriIdentity,
                                                        uriSelfie,
                                                        data,
                                                        uriAdditionalDocument,
                                                        savedStateHandle.get<String>(StringLookup.getDecodedStringCached("39292")),
                                                        additionalDocumentType
                                                    )
                                                }
                                            }
                                        } else {
                                            throw UnsupportedOperationException(Uri::class.java.name +
                                                    StringLookup.getDecodedStringCached("39285"))
                                        }
                                    }
                                } else {
                                    throw UnsupportedOperationException(IdentityFormDataBase::class.java.name +
                                            StringLookup.getDecodedStringCached("39285"))
                                }
                            }
                        } else {
                            throw UnsupportedOperationException(Uri::class.java.name +
                                    StringLookup.getDecodedStringCached("39285"))
                        }
                    }
                } else {
                    // Pairs with the first interface check on Uri. It is the outermost failure
                    // branch of this method.
                    throw UnsupportedOperationException(Uri::class.java.name +
                            StringLookup.getDecodedStringCached("39285"))
                }
            }
        }
    }
}
