/*
 * Packs and unpacks an inquiry string, a BillerType and a cache key as navigation arguments, in
 * either a Bundle or a SavedStateHandle. The to-methods write all three values under looked-up
 * keys. The from-methods need the inquiry and biller entries, use a looked-up default when the
 * cache key is absent, and throw IllegalArgumentException when a required entry is missing or
 * null. BillerType is stored as Parcelable or Serializable, whichever its class implements, and is
 * found by reflection. If it implements neither, each method throws UnsupportedOperationException.
 */
package app.ui.biller.installment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.biller.model.BillerType
import app.strings.StringLookup

import java.io.Serializable

/**
 * cacheKey may be left out by callers, and its default is looked up when the object is built.
 */
data class InquiryArgs(
    val inquriyData: String,
    val billerType: BillerType,
    val cacheKey: String = StringLookup.get("24315"),
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.get("24319"), this.cacheKey)
        result.putString(StringLookup.get("24320"), this.inquriyData)
        // Parcelable is checked first, so a BillerType implementing both interfaces goes through
        // putParcelable. The check depends only on the class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(
                BillerType::class.java
            )
        ) {
            result.putParcelable(StringLookup.get("24321"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putSerializable(StringLookup.get("24321"), this.billerType as Serializable)
        } else {
            // Reached only when BillerType implements neither interface. The message is the class
            // name followed by a looked-up suffix.
            throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.get("24324"))
        }
        return result
    }

    /**
     * Uses the same branch order as toBundle but writes into a new SavedStateHandle, under its own
     * looked-up keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringLookup.get("24325"), this.cacheKey)
        result.set(StringLookup.get("24326"), this.inquriyData)
        if (Parcelable::class.java.isAssignableFrom(
                BillerType::class.java
            )
        ) {
            result.set(StringLookup.get("24327"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(StringLookup.get("24327"), this.billerType as Serializable)
        } else {
            throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.get("24330"))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InquiryArgs {
            // Setting this class loader before any read lets the Bundle unparcel a Parcelable
            // BillerType from the app's own classes.
            bundle.setClassLoader(InquiryArgs::class.java.classLoader)
            val cacheKey: String
            // A present key holding null is rejected, while an absent key falls back to the
            // default. For example, an empty Bundle gets the default here and then fails on the
            // missing inquiry entry below.
            if (bundle.containsKey(StringLookup.get("24020"))) {
                cacheKey = bundle.getString(StringLookup.get("24020"))
                    ?: throw IllegalArgumentException(StringLookup.get("24021"))
            } else {
                cacheKey = StringLookup.get("24022")
            }

            if (!bundle.containsKey(StringLookup.get("24023"))) {
                throw IllegalArgumentException(StringLookup.get("24029"))
            } else {
                val inquriyData = bundle.getString(StringLookup.get("24023"))
                    ?: throw IllegalArgumentException(StringLookup.get("24028"))
                // The biller entry must exist, and BillerType must be Parcelable or Serializable,
                // before the value is read. The interface check throws even when the key is
                // present.
                if (!bundle.containsKey(StringLookup.get("24024"))) {
                    throw IllegalArgumentException(StringLookup.get("24027"))
                } else if (!Parcelable::class.java.isAssignableFrom(BillerType::class.java)
                    && !Serializable::class.java.isAssignableFrom(BillerType::class.java)
                ) {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.get("24025"))
                } else {
                    // bundle.get returns the raw stored object. The cast to BillerType? throws
                    // ClassCastException if another type sits under the key, and a stored null is
                    // rejected.
                    val billerType = bundle.get(StringLookup.get("24024")) as BillerType?
                        ?: throw IllegalArgumentException(StringLookup.get("24026"))
                    return InquiryArgs(inquriyData, billerType, cacheKey)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InquiryArgs {
            // Same rule as fromBundle: a stored null cache key throws, and a missing one takes the
            // looked-up default.
            val cacheKey: String =
                if (savedStateHandle.contains(StringLookup.get("24031"))) {
                    savedStateHandle.get(StringLookup.get("24031"))
                        ?: throw IllegalArgumentException(StringLookup.get("24032"))
                } else StringLookup.get("24033")

            // The inquiry entry is required. Without it the method throws before the biller entry
            // is checked.
            if (!savedStateHandle.contains(StringLookup.get("24034"))) {
                throw IllegalArgumentException(StringLookup.get("24040"))
            } else {
                val inquriyData = savedStateHandle.get<String>(StringLookup.get("24034"))
                    ?: throw IllegalArgumentException(StringLookup.get("24039"))
                if (!savedStateHandle.contains(StringLookup.get("24035"))) {
                    throw IllegalArgumentException(StringLookup.get("24038"))
                } else if (!Parcelable::class.java.isAssignableFrom(BillerType::class.java)
                    && !Serializable::class.java.isAssignableFrom(BillerType::class.java)
                ) {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.get("24036"))
                } else {
                    // The null check rejects a key that is present but holds null, just as a
                    // missing biller entry is rejected above.
                    val billerType = savedStateHandle.get<BillerType?>(StringLookup.get("24035"))
                        ?: throw IllegalArgumentException(StringLookup.get("24037"))
                    return InquiryArgs(inquriyData, billerType, cacheKey)
                }
            }
        }
    }
}
