/*
 * Moves the arguments of a bill payment confirmation screen in and out of an Android Bundle or a
 * SavedStateHandle. Each entry's key comes from StringDecoder.getDecodedStringCached with a
 * numeric id, so the keys never appear as literals here. The two readers check each entry in the
 * same fixed order: the four required values first, then the three optional ones. Then they build
 * the data class. The two writers go the other way, putting every field under its own key. The
 * read and write paths look up their keys through different ids, so they match only as far as the
 * decoder maps those ids to the same strings.
 */
package app.ui.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder
import app.payment.model4.ProviderDetail
import app2.app.features.payment.domain.content.biller.BillerConfig
import app.biller.model.BillerType
import java.io.Serializable

/**
 * Holds the navigation arguments. cacheKey, billerType, paymentInfo and confirmationDetail are
 * required and non-null. The other three default to null, so a caller building it by hand may
 * leave them out.
 */
data class BillPaymentConfirmationArgs(
    val cacheKey: String,
    val billerType: BillerType,
    val paymentInfo: String,
    val confirmationDetail: String,
    val billerProductCategory: BillerConfig? = null,
    val uniqueProviderFromProduct: ProviderDetail? = null,
    val bundleData: String? = null
) : NavArgs {
    companion object {
        /**
         * Reads a Bundle, throwing on the first required entry that is missing or null. For
         * example, a bundle holding only the four required keys yields args whose
         * billerProductCategory, uniqueProviderFromProduct and bundleData are all null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillPaymentConfirmationArgs {
            // Set before any read, so that Parcelable or Serializable values are unmarshalled with
            // this class's loader rather than a default one that may not see the app's model
            // classes.
            bundle.setClassLoader(BillPaymentConfirmationArgs::class.java.classLoader)
            // A required string uses two separate messages: one when the key is absent, and
            // another when the key is present but holds null.
            val __cacheKey : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("22889"))) {
                __cacheKey = bundle.getString(StringDecoder.getDecodedStringCached("22889"))
                if (__cacheKey == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22903"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22904"))
            }
            val __billerType : BillerType?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("22890"))) {
                // The isAssignableFrom test works on class literals, so its result is fixed for
                // BillerType and takes the same branch on every call. It does not depend on the
                // stored value.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                    Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    // If the stored value is of another type, this cast throws ClassCastException
                    // rather than one of this method's IllegalArgumentExceptions.
                    __billerType = bundle.get(StringDecoder.getDecodedStringCached("22890")) as BillerType?
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("22891"))
                }
                // The null check comes after the type test, so a key stored with a null value
                // fails here as a missing required value.
                if (__billerType == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22901"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22902"))
            }
            val __paymentInfo : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("22892"))) {
                __paymentInfo = bundle.getString(StringDecoder.getDecodedStringCached("22892"))
                if (__paymentInfo == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22899"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22900"))
            }
            val __confirmationDetail : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("22893"))) {
                __confirmationDetail = bundle.getString(StringDecoder.getDecodedStringCached("22893"))
                if (__confirmationDetail == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22897"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22898"))
            }
            // For optional entries an absent key and a stored null both end as null, and neither
            // throws.
            val __billerProductCategory : BillerConfig?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("22894"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java) ||
                    Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    __billerProductCategory = bundle.get(StringDecoder.getDecodedStringCached("22894")) as BillerConfig?
                } else {
                    throw UnsupportedOperationException(BillerConfig::class.java.name +
                            StringDecoder.getDecodedStringCached("22891"))
                }
            } else {
                __billerProductCategory = null
            }
            val __uniqueProviderFromProduct : ProviderDetail?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("22895"))) {
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    __uniqueProviderFromProduct = bundle.get(StringDecoder.getDecodedStringCached("22895")) as ProviderDetail?
                } else {
                    throw UnsupportedOperationException(ProviderDetail::class.java.name +
                            StringDecoder.getDecodedStringCached("22891"))
                }
            } else {
                __uniqueProviderFromProduct = null
            }
            // bundleData skips the type test because it is read as a plain string.
            val __bundleData : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("22896"))) {
                __bundleData = bundle.getString(StringDecoder.getDecodedStringCached("22896"))
            } else {
                __bundleData = null
            }
            // The argument order here must match the constructor's parameter order, since the
            // values are passed by position.
            return BillPaymentConfirmationArgs(__cacheKey, __billerType, __paymentInfo, __confirmationDetail, __billerProductCategory, __uniqueProviderFromProduct, __bundleData)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same required and optional split and
         * the same order of checks. It draws its keys and messages from a separate range of
         * decoder ids.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillPaymentConfirmationArgs {
            val __cacheKey : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("22906"))) {
                // The indexed get takes its type from the declared variable, so a stored value of
                // a different type is not caught by the null check that follows.
                __cacheKey = savedStateHandle[StringDecoder.getDecodedStringCached("22906")]
                if (__cacheKey == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22920"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22921"))
            }
            val __billerType : BillerType?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("22907"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                    Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    // The test against Parcelable and Serializable again depends only on
                    // BillerType's class, so the UnsupportedOperationException branch is either
                    // always taken or never.
                    __billerType = savedStateHandle[StringDecoder.getDecodedStringCached("22907")]
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringDecoder.getDecodedStringCached("22908"))
                }
                if (__billerType == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22918"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22919"))
            }
            val __paymentInfo : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("22909"))) {
                __paymentInfo = savedStateHandle[StringDecoder.getDecodedStringCached("22909")]
                if (__paymentInfo == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22916"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22917"))
            }
            val __confirmationDetail : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("22910"))) {
                __confirmationDetail = savedStateHandle[StringDecoder.getDecodedStringCached("22910")]
                if (__confirmationDetail == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22914"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("22915"))
            }
            // A missing optional key leaves the field null, the same as the constructor default.
            val __billerProductCategory : BillerConfig?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("22911"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java) ||
                    Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
                    __billerProductCategory = savedStateHandle[StringDecoder.getDecodedStringCached("22911")]
                } else {
                    throw UnsupportedOperationException(BillerConfig::class.java.name +
                            StringDecoder.getDecodedStringCached("22908"))
                }
            } else {
                __billerProductCategory = null
            }
            val __uniqueProviderFromProduct : ProviderDetail?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("22912"))) {
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    __uniqueProviderFromProduct = savedStateHandle[StringDecoder.getDecodedStringCached("22912")]
                } else {
                    throw UnsupportedOperationException(ProviderDetail::class.java.name +
                            StringDecoder.getDecodedStringCached("22908"))
                }
            } else {
                __uniqueProviderFromProduct = null
            }
            // As in fromBundle, a present key with a null value and an absent key give the same
            // null result.
            val __bundleData : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("22913"))) {
                __bundleData = savedStateHandle[StringDecoder.getDecodedStringCached("22913")]
            } else {
                __bundleData = null
            }
            // Passes the values by position, so any change to the constructor order must be
            // matched here and in fromBundle.
            return BillPaymentConfirmationArgs(__cacheKey, __billerType, __paymentInfo, __confirmationDetail, __billerProductCategory, __uniqueProviderFromProduct, __bundleData)
        }
    }

    /**
     * Writes every field into a new Bundle. Nullable string fields are still put, with a null
     * value, so their keys exist even when empty.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString(StringDecoder.getDecodedStringCached("23091"), this.cacheKey)
        // Parcelable is preferred when a type implements both interfaces, because this branch is
        // tested first.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            __outBundle.putParcelable(StringDecoder.getDecodedStringCached("23092"),
                this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            __outBundle.putSerializable(StringDecoder.getDecodedStringCached("23092"),
                this.billerType as Serializable)
        } else {
            // Only billerType throws when its class implements neither interface. The two optional
            // object fields below have no else branch and are simply not written in that case.
            throw UnsupportedOperationException(BillerType::class.java.name +
                    StringDecoder.getDecodedStringCached("23100"))
        }
        __outBundle.putString(StringDecoder.getDecodedStringCached("23095"), this.paymentInfo)
        __outBundle.putString(StringDecoder.getDecodedStringCached("23096"), this.confirmationDetail)
        // The nullable cast lets a null billerProductCategory be stored under its key rather than
        // throwing.
        if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
            __outBundle.putParcelable(StringDecoder.getDecodedStringCached("23097"),
                this.billerProductCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
            __outBundle.putSerializable(StringDecoder.getDecodedStringCached("23097"),
                this.billerProductCategory as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            __outBundle.putParcelable(StringDecoder.getDecodedStringCached("23098"),
                this.uniqueProviderFromProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            __outBundle.putSerializable(StringDecoder.getDecodedStringCached("23098"),
                this.uniqueProviderFromProduct as Serializable?)
        }
        // bundleData goes in even when null, so fromBundle later finds the key and reads back
        // null.
        __outBundle.putString(StringDecoder.getDecodedStringCached("23099"), this.bundleData)
        return __outBundle
    }

    /**
     * Builds a new SavedStateHandle with the same field-by-field choices as toBundle, using the
     * set call in place of the typed put methods.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        // Each set stores under a key from its own decoder id range, separate from those used by
        // toBundle.
        __outSavedStateHandle.set(StringDecoder.getDecodedStringCached("23101"), this.cacheKey)
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            __outSavedStateHandle.set(StringDecoder.getDecodedStringCached("23102"),
                this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            __outSavedStateHandle.set(StringDecoder.getDecodedStringCached("23102"),
                this.billerType as Serializable)
        } else {
            throw UnsupportedOperationException(BillerType::class.java.name +
                    StringDecoder.getDecodedStringCached("23110"))
        }
        __outSavedStateHandle.set(StringDecoder.getDecodedStringCached("23105"), this.paymentInfo)
        __outSavedStateHandle.set(StringDecoder.getDecodedStringCached("23106"),
            this.confirmationDetail)
        // As in toBundle, BillerConfig is written only when its class implements Parcelable or
        // Serializable. Otherwise the key is left out with no error.
        if (Parcelable::class.java.isAssignableFrom(BillerConfig::class.java)) {
            __outSavedStateHandle.set(StringDecoder.getDecodedStringCached("23107"),
                this.billerProductCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillerConfig::class.java)) {
            __outSavedStateHandle.set(StringDecoder.getDecodedStringCached("23107"),
                this.billerProductCategory as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            __outSavedStateHandle.set(StringDecoder.getDecodedStringCached("23108"),
                this.uniqueProviderFromProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            __outSavedStateHandle.set(StringDecoder.getDecodedStringCached("23108"),
                this.uniqueProviderFromProduct as Serializable?)
        }
        // A null bundleData is stored as an explicit null entry rather than being left out.
        __outSavedStateHandle.set(StringDecoder.getDecodedStringCached("23109"), this.bundleData)
        return __outSavedStateHandle
    }
}
