/*
 * Carries two navigation arguments, a BillerType and a ProviderDetail, and converts them to and
 * from a Bundle or a SavedStateHandle. Each writer checks at runtime which interface the field's
 * class implements and stores the value as a Parcelable or a Serializable. It throws
 * UnsupportedOperationException when the class implements neither. The companion's readers run the
 * same check, then require each key to be present and its value non-null, throwing
 * IllegalArgumentException otherwise. Keys and error texts come from StringLookup.cachedStringOf
 * by numeric id.
 */
package app.biller.ui.gas

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import app.payment.model4.ProviderDetail
import app.strings.StringLookup
import java.io.Serializable

/**
 * Both properties are non-null, so the readers must reject missing or null entries before
 * constructing an instance.
 */
data class BillerProviderArgs(val billerType: BillerType, val uniqueProviderFromProduct: ProviderDetail) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as a
        // Parcelable rather than a Serializable.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putParcelable(StringLookup.cachedStringOf("22490"), this.billerType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putSerializable(StringLookup.cachedStringOf("22490"), this.billerType as Serializable?)
        } else {
            // Reached only if BillerType implements neither interface; the message is the class
            // name followed by a looked-up suffix.
            throw UnsupportedOperationException(
                BillerType::class.java.name + StringLookup.cachedStringOf(
                    "22488"
                )
            )
        }
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.putParcelable(StringLookup.cachedStringOf("22491"), this.uniqueProviderFromProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.putSerializable(StringLookup.cachedStringOf("22491"), this.uniqueProviderFromProduct as Serializable?)
        } else {
            throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.cachedStringOf("22488"))
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a fresh SavedStateHandle, using its own key ids rather than
     * the ones toBundle uses.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(StringLookup.cachedStringOf("22495"), this.billerType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(StringLookup.cachedStringOf("22495"), this.billerType as Serializable?)
        } else {
            throw UnsupportedOperationException(
                BillerType::class.java.name + StringLookup.cachedStringOf(
                    "22493"
                )
            )
        }
        if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.set(StringLookup.cachedStringOf("22496"), this.uniqueProviderFromProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)) {
            result.set(StringLookup.cachedStringOf("22496"), this.uniqueProviderFromProduct as Serializable?)
        } else {
            throw UnsupportedOperationException(ProviderDetail::class.java.name + StringLookup.cachedStringOf("22493"))
        }
        return result
    }

    /**
     * Builds text from a looked-up prefix and separator placed around both properties, ending with
     * a literal closing parenthesis.
     */
    override fun toString() =
        "${StringLookup.cachedStringOf("22497")}$billerType${StringLookup.cachedStringOf("22498")}$uniqueProviderFromProduct)"

    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillerProviderArgs {
            // Sets the class loader before any read so that stored Parcelable values can be
            // unmarshalled with classes from this class's loader.
            bundle.classLoader = BillerProviderArgs::class.java.classLoader
            val __billerType: BillerType?
            if (bundle.containsKey(StringLookup.cachedStringOf("22295"))) {
                // Either interface is accepted here because bundle.get returns the stored object
                // however it was written; the result is then cast to BillerType.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                    Serializable::class.java.isAssignableFrom(BillerType::class.java)
                ) {
                    __billerType = bundle.get(StringLookup.cachedStringOf("22295")) as BillerType?
                } else {
                    throw UnsupportedOperationException(
                        BillerType::class.java.name + StringLookup.cachedStringOf("22296")
                    )
                }
                // A key that is present but maps to null is rejected separately from a missing
                // key, and each case has its own message.
                if (__billerType == null) {
                    throw IllegalArgumentException(StringLookup.cachedStringOf("22300"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.cachedStringOf("22301"))
            }
            // Runs the same presence, type and null checks as for billerType, under its own key
            // and message ids.
            val __uniqueProviderFromProduct: ProviderDetail?
            if (bundle.containsKey(StringLookup.cachedStringOf("22297"))) {
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)
                ) {
                    __uniqueProviderFromProduct = bundle.get(StringLookup.cachedStringOf("22297")) as ProviderDetail?
                } else {
                    throw UnsupportedOperationException(
                        ProviderDetail::class.java.name + StringLookup.cachedStringOf(
                            "22296"
                        )
                    )
                }
                if (__uniqueProviderFromProduct == null) {
                    throw IllegalArgumentException(StringLookup.cachedStringOf("22298"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.cachedStringOf("22299"))
            }
            // Both locals are known to be non-null here, because every absent or null path above
            // throws.
            return BillerProviderArgs(__billerType, __uniqueProviderFromProduct)
        }


        /**
         * Reads the same two values from a SavedStateHandle; unlike fromBundle, it sets no class
         * loader, and the typed get infers its target type from the local.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerProviderArgs {
            val __billerType: BillerType?
            if (savedStateHandle.contains(StringLookup.cachedStringOf("22303"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                    Serializable::class.java.isAssignableFrom(BillerType::class.java)
                ) {
                    __billerType = savedStateHandle[StringLookup.cachedStringOf("22303")]
                } else {
                    throw UnsupportedOperationException(
                        BillerType::class.java.name + StringLookup.cachedStringOf(
                            "22304"
                        )
                    )
                }
                if (__billerType == null) {
                    throw IllegalArgumentException(StringLookup.cachedStringOf("22308"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.cachedStringOf("22309"))
            }
            val __uniqueProviderFromProduct: ProviderDetail?
            if (savedStateHandle.contains(StringLookup.cachedStringOf("22305"))) {
                if (Parcelable::class.java.isAssignableFrom(ProviderDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProviderDetail::class.java)
                ) {
                    __uniqueProviderFromProduct = savedStateHandle[StringLookup.cachedStringOf("22305")]
                } else {
                    throw UnsupportedOperationException(
                        ProviderDetail::class.java.name + StringLookup.cachedStringOf(
                            "22304"
                        )
                    )
                }
                // As with billerType, an absent key and a null value raise
                // IllegalArgumentException with different messages.
                if (__uniqueProviderFromProduct == null) {
                    throw IllegalArgumentException(StringLookup.cachedStringOf("22306"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.cachedStringOf("22307"))
            }
            return BillerProviderArgs(__billerType, __uniqueProviderFromProduct)
        }
    }
}
