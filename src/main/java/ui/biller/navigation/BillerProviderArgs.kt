/*
 * Carries two navigation arguments, a BillerType and a ProviderDetail, and converts them to and
 * from an Android Bundle and a SavedStateHandle. The two to-methods store each field under a key
 * from StringLookup, using the Parcelable path first and the Serializable path otherwise. The
 * companion's from-methods read each key back and reject a missing key or a null value with
 * IllegalArgumentException. Every method throws UnsupportedOperationException when a field type is
 * neither Parcelable nor Serializable. The methods share no state, and each call builds a fresh
 * container or instance.
 */
package ui.biller.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import app.biller.model.BillerType
import app.payment.model4.ProviderDetail
import java.io.Serializable

data class BillerProviderArgs(
    val billerType: BillerType,
    val uniqueProviderFromProduct: ProviderDetail
) : NavArgs {
    /**
     * Builds a new Bundle. The branch for each field depends only on the declared class, never on
     * the value, so a given build takes the same branch on every call. A type that is both
     * Parcelable and Serializable goes the Parcelable way, because that test runs first.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                putParcelable(StringLookup.getDecodedStringCached("21840"), this@BillerProviderArgs.billerType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                putSerializable(StringLookup.getDecodedStringCached("21840"), this@BillerProviderArgs.billerType as Serializable)
            } else {
                // The message is the fully qualified class name followed by a looked-up suffix.
                // The exception escapes apply, so the caller never receives a partly filled
                // Bundle.
                throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("21838"))
            }
            // Checked only after billerType has been stored. If BillerType is Serializable but not
            // Parcelable, the first check is false, the second is true, and billerType goes in
            // through putSerializable.
            if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                putParcelable(StringLookup.getDecodedStringCached("21841"), this@BillerProviderArgs.uniqueProviderFromProduct as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                putSerializable(StringLookup.getDecodedStringCached("21841"), this@BillerProviderArgs.uniqueProviderFromProduct as Serializable)
            } else {
                throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.getDecodedStringCached("21838"))
            }
        }
    }

    /**
     * Uses the same type dispatch and failure cases as toBundle. Each value is written into a
     * fresh SavedStateHandle through set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
                set(StringLookup.getDecodedStringCached("21845"), this@BillerProviderArgs.billerType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                set(StringLookup.getDecodedStringCached("21845"), this@BillerProviderArgs.billerType as Serializable)
            } else {
                throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("21843"))
            }
            if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                set(StringLookup.getDecodedStringCached("21846"), this@BillerProviderArgs.uniqueProviderFromProduct as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                set(StringLookup.getDecodedStringCached("21846"), this@BillerProviderArgs.uniqueProviderFromProduct as Serializable)
            } else {
                throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.getDecodedStringCached("21843"))
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillerProviderArgs {
            // Set before any bundle.get so Parcelable values are unparcelled with this class's
            // loader; another loader may not be able to find BillerType or ProviderDetail.
            bundle.classLoader = BillerProviderArgs::class.java.classLoader
            // Has no initializer. Every path below either assigns it or throws, so at the return
            // it is definitely assigned and smart-cast to non-null.
            val __billerType : BillerType?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("21759"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) || Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    // bundle.get returns an untyped value. The cast throws ClassCastException if
                    // the key holds some other type, while a stored null passes the cast and is
                    // rejected below.
                    __billerType = bundle.get(StringLookup.getDecodedStringCached("21759")) as BillerType?
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("21760"))
                }
                // Separates a key that is present with a null value from a key that is absent.
                // Each case throws IllegalArgumentException with its own looked-up message.
                if (__billerType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("21764"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("21765"))
            }
            val __uniqueProviderFromProduct : ProviderDetail?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("21761"))) {
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) || Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    // Same cast rule as billerType: a wrong type fails the cast, and a null goes
                    // on to the next check.
                    __uniqueProviderFromProduct = bundle.get(StringLookup.getDecodedStringCached("21761")) as ProviderDetail?
                } else {
                    throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.getDecodedStringCached("21760"))
                }
                if (__uniqueProviderFromProduct == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("21762"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("21763"))
            }
            // Reached only when both values were found and are non-null, so both named arguments
            // smart-cast to the non-null constructor types.
            return BillerProviderArgs(billerType = __billerType, uniqueProviderFromProduct = __uniqueProviderFromProduct)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerProviderArgs {
            val __billerType : BillerType?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("21767"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) || Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    // Because of erasure, the type argument to get fixes the expected type only at
                    // compile time. A null stored under the key is caught by the next check.
                    __billerType = savedStateHandle.get<BillerType?>(StringLookup.getDecodedStringCached("21767"))
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("21768"))
                }
                if (__billerType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("21772"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("21773"))
            }
            val __uniqueProviderFromProduct : ProviderDetail?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("21769"))) {
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) || Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
                    __uniqueProviderFromProduct = savedStateHandle.get<ProviderDetail?>(StringLookup.getDecodedStringCached("21769"))
                } else {
                    throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.getDecodedStringCached("21768"))
                }
                // A key that is present but holds null ends here, which keeps the constructor from
                // ever receiving a null ProviderDetail.
                if (__uniqueProviderFromProduct == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("21770"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("21771"))
            }
            return BillerProviderArgs(billerType = __billerType, uniqueProviderFromProduct = __uniqueProviderFromProduct)
        }
    }
}
