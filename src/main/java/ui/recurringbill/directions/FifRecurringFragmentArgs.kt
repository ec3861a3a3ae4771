/*
 * Carries one required BillerType navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both writers choose the Parcelable or Serializable path by checking
 * BillerType's class at runtime, and throw UnsupportedOperationException if it is neither. Both
 * readers require their key to be present and its value to be non-null, and throw
 * IllegalArgumentException otherwise. Keys and error texts come from StringLookup by numeric id
 * rather than being written inline.
 */
package ui.recurringbill.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import app.biller.model.BillerType
import java.io.Serializable

data class FifRecurringFragmentArgs(
    val billerType: BillerType,
) : NavArgs {
    /**
     * The casts compile whatever BillerType is, but only the branch whose isAssignableFrom check
     * passes ever runs, so the cast taken cannot fail at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("28747"),
                this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("28747"),
                this.billerType as Serializable)
        } else {
            // The message is the class's full name followed by a looked-up suffix.
            throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached(
                    "28750"))
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(StringLookup.getDecodedStringCached("28751"),
                this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(StringLookup.getDecodedStringCached("28751"),
                this.billerType as Serializable)
        } else {
            throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached(
                    "28754"))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FifRecurringFragmentArgs {
            // Setting the class loader lets the Bundle resolve the app's BillerType class with the
            // app's loader instead of its default one when it unparcels the value.
            bundle.setClassLoader(FifRecurringFragmentArgs::class.java.classLoader)
            val __billerType : BillerType?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("28653"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    // A null value passes this nullable cast and is rejected just below. A
                    // non-null value of another type fails here with ClassCastException.
                    __billerType = bundle.get(StringLookup.getDecodedStringCached("28653")) as
                    BillerType?
                    if (__billerType == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("28655"))
                    }
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringLookup.getDecodedStringCached("28654"))
                }
            } else {
                // The argument has no default value, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("28656"))
            }
            return FifRecurringFragmentArgs(__billerType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FifRecurringFragmentArgs {
            val __billerType : BillerType?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("28658"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    __billerType = savedStateHandle.get<BillerType?>(StringLookup.getDecodedStringCached("28658"))
                    // A key that is present but mapped to null is rejected too, so contains()
                    // alone does not ensure a usable value.
                    if (__billerType == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("28660"))
                    }
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name +
                            StringLookup.getDecodedStringCached("28659"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("28661"))
            }
            // The value is non-null here because every other path above has thrown.
            return FifRecurringFragmentArgs(__billerType)
        }
    }
}
