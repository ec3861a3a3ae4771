/*
 * Holds four navigation arguments, two strings plus a ProductQuote and a BillerType, and converts
 * them to and from a Bundle or a SavedStateHandle. The writers store the strings directly. They
 * store each object as Parcelable when its class implements Parcelable, else as Serializable, and
 * otherwise throw. The readers check the keys in a fixed order and throw IllegalArgumentException
 * at the first key that is absent or holds null, so a built instance always has all four values.
 * Every key and message text is fetched from StringLookup.get by a numeric id.
 */
package app.biller.confirmation.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import app.ui.biller.contract.quote.ProductQuote
import app.strings.StringLookup
import java.io.Serializable

/**
 * All four properties are non-null, and NavArgs marks this class as the argument holder that
 * navigation code can read from a destination's arguments.
 */
data class BillerInstallmentInquiryArgs(
    val argumentData: String,
    val installmentFifInquiryViewData: ProductQuote,
    val billerType: BillerType,
    val billerInquiryResponse: String,
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. The Parcelable and Serializable checks test the declared
     * class, not the instance, so the same branch is taken for every value of a given type.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.get("22058"), this.argumentData)
        // Parcelable is tried first, so a class that implements both interfaces is stored as
        // Parcelable. The cast cannot fail, because the value is an instance of the class just
        // checked.
        if (Parcelable::class.java.isAssignableFrom(ProductQuote::class.java)) {
            result.putParcelable(StringLookup.get("22062"), this.installmentFifInquiryViewData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductQuote::class.java)) {
            result.putSerializable(StringLookup.get("22062"), this.installmentFifInquiryViewData as Serializable)
        } else {
            // The message is the class's full name followed by a looked-up suffix. This branch is
            // only reached when ProductQuote implements neither interface.
            throw UnsupportedOperationException("${ProductQuote::class.java.name}${StringLookup.get("22060")}")
        }

        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putParcelable(StringLookup.get("22063"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putSerializable(StringLookup.get("22063"), this.billerType as Serializable)
        } else {
            throw UnsupportedOperationException("${BillerType::class.java.name}${StringLookup.get("22060")}")
        }

        result.putString(StringLookup.get("22064"), this.billerInquiryResponse)
        return result
    }

    /**
     * Mirrors toBundle, but writes into a new SavedStateHandle through set and uses its own set of
     * key ids.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringLookup.get("22065"), this.argumentData)
        if (Parcelable::class.java.isAssignableFrom(ProductQuote::class.java)) {
            result.set(StringLookup.get("22069"), this.installmentFifInquiryViewData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductQuote::class.java)) {
            result.set(StringLookup.get("22069"), this.installmentFifInquiryViewData as Serializable)
        } else {
            throw UnsupportedOperationException("${ProductQuote::class.java.name}${StringLookup.get("22067")}")
        }

        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(StringLookup.get("22070"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(StringLookup.get("22070"), this.billerType as Serializable)
        } else {
            throw UnsupportedOperationException("${BillerType::class.java.name}${StringLookup.get("22067")}")
        }

        result.set(StringLookup.get("22071"), this.billerInquiryResponse)
        return result
    }

    // Field labels come from the app's string table.
    override fun toString(): String =
        StringLookup.get("22072") + argumentData + StringLookup.get("22073") +
            installmentFifInquiryViewData + StringLookup.get("22074") + billerType +
            StringLookup.get("22075") + billerInquiryResponse + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillerInstallmentInquiryArgs {
            // Sets the class loader before any reads, so that Parcelable or Serializable values in
            // the Bundle can be rebuilt with this app's classes.
            bundle.classLoader = BillerInstallmentInquiryArgs::class.java.classLoader
            val argumentData: String
            val installmentFifInquiryViewData: ProductQuote
            val billerType: BillerType
            val billerInquiryResponse: String
            // Each argument fails in one of two ways, with a different message each: a missing
            // key, or a key that is present but holds null. Because the checks run in order, a
            // Bundle missing both the first and last keys reports only the first.
            if (bundle.containsKey(StringLookup.get("21979"))) {
                argumentData = bundle.getString(StringLookup.get("21979"))
                    ?: throw IllegalArgumentException(StringLookup.get("21990"))
            } else {
                throw IllegalArgumentException(StringLookup.get("21991"))
            }

            if (bundle.containsKey(StringLookup.get("21980"))) {
                // The type support check runs only after the key is found, so a missing key is
                // reported as IllegalArgumentException rather than UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(ProductQuote::class.java) && !Serializable::class.java.isAssignableFrom(
                        ProductQuote::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${ProductQuote::class.java.name}${StringLookup.get("21981")}")
                }

                // bundle.get returns the stored value untyped, and the nullable cast lets a stored
                // null fall through to the elvis throw.
                installmentFifInquiryViewData = bundle.get(StringLookup.get("21980")) as ProductQuote? ?: throw IllegalArgumentException(
                    StringLookup.get("21988"),
                )
            } else {
                throw IllegalArgumentException(StringLookup.get("21989"))
            }

            if (bundle.containsKey(StringLookup.get("21982"))) {
                if (!Parcelable::class.java.isAssignableFrom(BillerType::class.java) && !Serializable::class.java.isAssignableFrom(
                        BillerType::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${BillerType::class.java.name}${StringLookup.get("21981")}")
                }

                billerType = bundle.get(StringLookup.get("21982")) as BillerType? ?: throw IllegalArgumentException(
                    StringLookup.get("21986"),
                )
            } else {
                throw IllegalArgumentException(StringLookup.get("21987"))
            }

            if (bundle.containsKey(StringLookup.get("21983"))) {
                billerInquiryResponse = bundle.getString(StringLookup.get("21983"))
                    ?: throw IllegalArgumentException(StringLookup.get("21984"))
            } else {
                throw IllegalArgumentException(StringLookup.get("21985"))
            }

            // This point is only reached when all four reads have succeeded.
            return BillerInstallmentInquiryArgs(
                argumentData,
                installmentFifInquiryViewData,
                billerType,
                billerInquiryResponse,
            )
        }

        /**
         * Follows the same order and the same two failure cases as fromBundle, with its own key
         * and message ids. No class loader is set here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerInstallmentInquiryArgs {
            val argumentData: String
            val installmentFifInquiryViewData: ProductQuote
            val billerType: BillerType
            val billerInquiryResponse: String
            if (savedStateHandle.contains(StringLookup.get("21993"))) {
                argumentData = savedStateHandle.get<String>(StringLookup.get("21993"))
                    ?: throw IllegalArgumentException(StringLookup.get("22004"))
            } else {
                throw IllegalArgumentException(StringLookup.get("22005"))
            }

            if (savedStateHandle.contains(StringLookup.get("21994"))) {
                if (!Parcelable::class.java.isAssignableFrom(ProductQuote::class.java) && !Serializable::class.java.isAssignableFrom(
                        ProductQuote::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${ProductQuote::class.java.name}${StringLookup.get("21995")}")
                }

                // A null stored under a present key is rejected here, just as a missing key is
                // rejected in the else branch.
                installmentFifInquiryViewData = savedStateHandle.get<ProductQuote>(StringLookup.get("21994")) ?: throw IllegalArgumentException(
                    StringLookup.get("22002"),
                )
            } else {
                throw IllegalArgumentException(StringLookup.get("22003"))
            }

            if (savedStateHandle.contains(StringLookup.get("21996"))) {
                if (!Parcelable::class.java.isAssignableFrom(BillerType::class.java) && !Serializable::class.java.isAssignableFrom(
                        BillerType::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${BillerType::class.java.name}${StringLookup.get("21995")}")
                }

                billerType = savedStateHandle.get<BillerType>(StringLookup.get("21996")) ?: throw IllegalArgumentException(
                    StringLookup.get("22000"),
                )
            } else {
                throw IllegalArgumentException(StringLookup.get("22001"))
            }

            if (savedStateHandle.contains(StringLookup.get("21997"))) {
                billerInquiryResponse = savedStateHandle.get<String>(StringLookup.get("21997"))
                    ?: throw IllegalArgumentException(StringLookup.get("21998"))
            } else {
                throw IllegalArgumentException(StringLookup.get("21999"))
            }

            // Builds the instance only after every key has been found with a non-null value.
            return BillerInstallmentInquiryArgs(
                argumentData,
                installmentFifInquiryViewData,
                billerType,
                billerInquiryResponse,
            )
        }
    }
}
