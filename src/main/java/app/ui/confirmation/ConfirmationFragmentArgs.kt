/*
 * Converts the arguments of a confirmation screen between a typed value and Android's two argument
 * carriers, Bundle and SavedStateHandle, in both directions. Three values are required and two are
 * optional, defaulting to null. The write methods choose Parcelable or Serializable storage for
 * each object field by checking its declared class, and the read methods check that a key is
 * present before reading it. Every key and message text comes from
 * StringLookup.getDecodedStringCached by numeric id, so the actual strings are not visible here.
 * Each of the four methods uses its own set of ids.
 */
package app.ui.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import app.payment.model4.ProviderDetail
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.BillerType
import java.io.Serializable

/**
 * Holds the navigation arguments as plain properties so callers use typed fields instead of raw
 * keys. Being a data class, it compares by all five values, which matters when two argument sets
 * are checked for equality.
 */
data class ConfirmationFragmentArgs(
    val billerType: BillerType,

    val paymentInfo: String,

    val confirmationDetail: String,

    val billerProductCategory: BillerConfig? = null,

    val uniqueProviderFromProduct: ProviderDetail? = null

) : NavArgs {
    /**
     * Builds a fresh Bundle on every call; the instance is not changed and nothing is cached
     * between calls.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the runtime value, so the same branch is taken
        // on every call. For example, a type that implements only Serializable fails the first
        // test and goes to putSerializable.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putParcelable(
                StringLookup.getDecodedStringCached("21175"),
                this.billerType as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            // A class that is neither Parcelable nor Serializable cannot be stored in a Bundle, so
            // the required billerType throws rather than being left out.
            result.putSerializable(
                StringLookup.getDecodedStringCached("21175"),
                this.billerType as Serializable
            )
        } else
            throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("21182"))
        // Strings need no type check; both required strings are non-null by their Kotlin types, so
        // a value is always written.
        result.putString(StringLookup.getDecodedStringCached("21178"), this.paymentInfo)
        result.putString(StringLookup.getDecodedStringCached("21179"), this.confirmationDetail)
        // Unlike billerType, the optional fields have no else branch: if the class were neither
        // Parcelable nor Serializable, the field would be silently left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
            // The nullable cast lets a null value through, so the key is still written with a null
            // value and exists even when the field is null.
            result.putParcelable(
                StringLookup.getDecodedStringCached("21180"),
                this.billerProductCategory as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
            result.putSerializable(
                StringLookup.getDecodedStringCached("21180"),
                this.billerProductCategory as Serializable?
            )
        }
        // Same pattern as billerProductCategory: the type is chosen by class, and a null value is
        // stored under its key.
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.putParcelable(
                StringLookup.getDecodedStringCached("21181"),
                this.uniqueProviderFromProduct as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.putSerializable(
                StringLookup.getDecodedStringCached("21181"),
                this.uniqueProviderFromProduct as Serializable?
            )
        }
        return result
    }

    /**
     * Mirrors toBundle but fills a new SavedStateHandle. set takes any value, so the Parcelable
     * and Serializable casts only confirm the value can be stored.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // As in toBundle, a BillerType class that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(
                StringLookup.getDecodedStringCached("21183"),
                this.billerType as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(
                StringLookup.getDecodedStringCached("21183"),
                this.billerType as Serializable
            )
        } else
            throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("21190"))
        // A SavedStateHandle accepts strings directly, so the two required strings are set without
        // any check.
        result.set(StringLookup.getDecodedStringCached("21186"), this.paymentInfo)
        result.set(StringLookup.getDecodedStringCached("21187"), this.confirmationDetail)
        // A null billerProductCategory is still set, so contains reports the key as present
        // afterwards.
        if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
            result.set(
                StringLookup.getDecodedStringCached("21188"),
                this.billerProductCategory as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
            result.set(
                StringLookup.getDecodedStringCached("21188"),
                this.billerProductCategory as Serializable?
            )
        }
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.set(
                StringLookup.getDecodedStringCached("21189"),
                this.uniqueProviderFromProduct as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.set(
                StringLookup.getDecodedStringCached("21189"),
                this.uniqueProviderFromProduct as Serializable?
            )
        }
        return result
    }

    /**
     * Builds the text by joining looked-up labels with each value's own toString. Null optional
     * fields print as "null", and a literal ")" closes the text.
     */
    override fun toString(): String =
        StringLookup.getDecodedStringCached("21191") + billerType +
            StringLookup.getDecodedStringCached("21192") + paymentInfo +
            StringLookup.getDecodedStringCached("21193") + confirmationDetail +
            StringLookup.getDecodedStringCached("21194") + billerProductCategory +
            StringLookup.getDecodedStringCached("21195") + uniqueProviderFromProduct + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationFragmentArgs {
            // Points the Bundle at this class's loader so that Parcelable values of app classes
            // can be unmarshalled. Without it, reading them could fail because their classes
            // cannot be found.
            bundle.classLoader = ConfirmationFragmentArgs::class.java.classLoader
            // A nullable local receives the raw read. It is then null-checked so it can be passed
            // to the non-null constructor parameter.
            val __billerType: BillerType?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("21041"))) {
                // A required value has two failure cases: an absent key throws one
                // IllegalArgumentException, and a key present with null throws another, each with
                // its own looked-up message.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) || Serializable::class.java.isAssignableFrom(
                        BillerType::class.java
                    )
                ) {
                    // The cast is unchecked against the stored value's real class; a value of
                    // another type under this key raises ClassCastException rather than
                    // IllegalArgumentException.
                    __billerType = bundle.get(StringLookup.getDecodedStringCached("21041")) as BillerType?
                    if (__billerType == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("21051"))
                    }
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("21042"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("21052"))
            }
            val __paymentInfo: String?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("21043"))) {
                // getString returns null both for a stored null and for a value that is not a
                // String, and both cases reach the null check below.
                __paymentInfo = bundle.getString(StringLookup.getDecodedStringCached("21043"))
                if (__paymentInfo == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("21049"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("21050"))
            }
            val __confirmationDetail: String?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("21044"))) {
                __confirmationDetail = bundle.getString(StringLookup.getDecodedStringCached("21044"))
                if (__confirmationDetail == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("21047"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("21048"))
            }
            // The optional fields accept null in two ways: an absent key gives null, and a present
            // key holding null also gives null without throwing.
            val __billerProductCategory: BillerConfig?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("21045"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java) || Serializable::class.java.isAssignableFrom(
                        BillerConfig::class.java
                    )
                ) {
                    // As with billerType, a stored value of the wrong class raises
                    // ClassCastException here.
                    __billerProductCategory =
                        bundle.get(StringLookup.getDecodedStringCached("21045")) as BillerConfig?
                } else {
                    throw UnsupportedOperationException(BillerConfig::class.java.name + StringLookup.getDecodedStringCached(
                            "21042"
                        )
                    )
                }
            } else {
                // A missing optional key is not an error and matches the constructor default.
                __billerProductCategory = null
            }
            val __uniqueProviderFromProduct: ProviderDetail?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("21046"))) {
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) || Serializable::class.java.isAssignableFrom(
                        ProviderDetail::class.java
                    )
                ) {
                    // Read and cast the same way as billerProductCategory, so the same absent,
                    // null and wrong-type outcomes apply.
                    __uniqueProviderFromProduct = bundle.get(StringLookup.getDecodedStringCached("21046"))  as ProviderDetail?
                } else {
                    throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.getDecodedStringCached(
                            "21042"
                        )
                    )
                }
            } else {
                __uniqueProviderFromProduct = null
            }
            // Every local is definitely assigned or the method has already thrown. The smart cast
            // from the null checks lets the required values pass as non-null.
            return ConfirmationFragmentArgs(
                __billerType
                ,__paymentInfo
                ,__confirmationDetail
                ,__billerProductCategory
                ,__uniqueProviderFromProduct
            )
        }

        /**
         * Reads from a SavedStateHandle, typically one restored for a ViewModel, with the same
         * rules as fromBundle. No class loader is set here because the handle has no such setting.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmationFragmentArgs {
            val __billerType: BillerType?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("21054"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) || Serializable::class.java.isAssignableFrom(
                        BillerType::class.java
                    )
                ) {
                    // get is generic and unchecked, so a stored value of another class surfaces as
                    // ClassCastException where it is used, not here.
                    __billerType = savedStateHandle.get<BillerType?>(StringLookup.getDecodedStringCached("21054"))
                    if (__billerType == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("21064"))
                    }
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("21055"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("21065"))
            }
            val __paymentInfo: String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("21056"))) {
                // A key that is present but holds null throws with the message looked up just
                // below, separate from the missing-key message.
                __paymentInfo = savedStateHandle.get<String>(StringLookup.getDecodedStringCached("21056"))
                if (__paymentInfo == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("21062"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("21063"))
            }
            val __confirmationDetail: String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("21057"))) {
                __confirmationDetail = savedStateHandle.get<String>(StringLookup.getDecodedStringCached("21057"))
                if (__confirmationDetail == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("21060"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("21061"))
            }
            // The optional fields follow the same rules as fromBundle: an absent key or a stored
            // null both give null.
            val __billerProductCategory: BillerConfig?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("21058"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java) || Serializable::class.java.isAssignableFrom(
                        BillerConfig::class.java
                    )
                ) {
                    __billerProductCategory =
                        savedStateHandle.get<BillerConfig?>(StringLookup.getDecodedStringCached("21058"))
                } else {
                    throw UnsupportedOperationException(BillerConfig::class.java.name + StringLookup.getDecodedStringCached(
                            "21055"
                        )
                    )
                }
            } else {
                // An absent key gives the same result as omitting the argument from the
                // constructor.
                __billerProductCategory = null
            }
            val __uniqueProviderFromProduct: ProviderDetail?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("21059"))) {
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) || Serializable::class.java.isAssignableFrom(
                        ProviderDetail::class.java
                    )
                ) {
                    __uniqueProviderFromProduct =
                        savedStateHandle.get<ProviderDetail?>(StringLookup.getDecodedStringCached("21059"))
                } else {
                    throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.getDecodedStringCached(
                            "21055"
                        )
                    )
                }
            } else {
                __uniqueProviderFromProduct = null
            }
            // Argument order matches the constructor parameters: billerType, paymentInfo,
            // confirmationDetail, then the two optional fields.
            return ConfirmationFragmentArgs(
                __billerType,
                __paymentInfo,
                __confirmationDetail,
                __billerProductCategory,
                __uniqueProviderFromProduct,
            )
        }
    }
}
