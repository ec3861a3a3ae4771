/*
 * Moves one BillerType into and out of a navigation destination, reading it from a Bundle or a
 * SavedStateHandle and writing it into a new one of either kind. Each reader throws unless the key
 * is present, BillerType is Parcelable or Serializable, and the stored value is non-null. The
 * interface checks test the class rather than the value, so every call takes the same branch:
 * either all calls pass them or all throw.
 */
package app.biller.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import app.biller.model.BillerType
import java.io.Serializable

data class BillerTypeArgs(
    val billerType: BillerType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerTypeArgs {
            val key = StringLookup.getDecodedStringCached("26293")
            // An absent key goes to the else branch; a key that is present but holds null fails
            // the null check below. Both cases throw IllegalArgumentException.
            return if (savedStateHandle.contains(key)) {
                // This runs before any read, so an unsupported BillerType class fails with
                // UnsupportedOperationException even when the key holds a value.
                if (!Parcelable::class.java.isAssignableFrom(BillerType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(BillerType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        BillerType::class.java.name + StringLookup.getDecodedStringCached("26294")
                    )
                }
                // The typed read yields BillerType?, so a stored null gets past it and is caught
                // by the check that follows.
                val billerType: BillerType? = savedStateHandle[key]
                if (billerType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("26295"))
                }
                BillerTypeArgs(billerType)
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("26296"))
            }
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): BillerTypeArgs {
            // The class loader is set before the get below so that a Parcelable BillerType can be
            // unparcelled using this app's classes.
            bundle.classLoader = BillerTypeArgs::class.java.classLoader
            val key = StringLookup.getDecodedStringCached("26288")
            return if (bundle.containsKey(key)) {
                if (!Parcelable::class.java.isAssignableFrom(BillerType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(BillerType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        BillerType::class.java.name + StringLookup.getDecodedStringCached("26289")
                    )
                }
                // The cast accepts null, so a key mapped to null reaches the check below rather
                // than failing here.
                val billerType = bundle.get(key) as BillerType?
                if (billerType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("26290"))
                }
                BillerTypeArgs(billerType)
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("26291"))
            }
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a BillerType that implements both interfaces is written
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putParcelable(StringLookup.getDecodedStringCached("26343"), billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putSerializable(StringLookup.getDecodedStringCached("26343"), billerType as Serializable)
        } else {
            throw UnsupportedOperationException(
                BillerType::class.java.name + StringLookup.getDecodedStringCached("26346")
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same order as toBundle: Parcelable wins over Serializable, and a type with neither
        // throws before a handle is returned.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result[StringLookup.getDecodedStringCached("26347")] = billerType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result[StringLookup.getDecodedStringCached("26347")] = billerType as Serializable
        } else {
            throw UnsupportedOperationException(
                BillerType::class.java.name + StringLookup.getDecodedStringCached("26350")
            )
        }
        return result
    }
}
