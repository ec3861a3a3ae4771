/*
 * Carries one BillerType as a navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. The writers store it as Parcelable or Serializable, depending on which
 * interface BillerType implements. The readers require the key to be present with a non-null value
 * and otherwise throw IllegalArgumentException. All keys and messages come from StringDecoder.
 */
package app.ui.billerhours

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.biller.model.BillerType
import app.strings.StringDecoder
import java.io.Serializable

data class BillerTypeArgs(
    val billerType: BillerType
) : NavArgs {
    /**
     * The put method is chosen from the interfaces that BillerType's class implements, not from
     * the runtime instance, so every value takes the same branch. A type implementing neither
     * interface makes the call throw UnsupportedOperationException.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        val key = StringDecoder.decode("25546")
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable.
            result.putParcelable(key, this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putSerializable(key, this.billerType as Serializable)
        } else {
            throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.decode("25549"))
        }
        return result
    }

    /**
     * Mirrors toBundle, but assigns through the indexing operator into a fresh SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val key = StringDecoder.decode("25550")
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result[key] = this.billerType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result[key] = this.billerType as Serializable
        } else {
            throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.decode("25553"))
        }
        return result
    }

    override fun toString(): String = StringDecoder.decode("25554") + billerType + ")"

    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): BillerTypeArgs {
            // The class loader is set before reading so that a Parcelable or Serializable
            // BillerType can be unmarshalled with this class's loader.
            bundle.classLoader = BillerTypeArgs::class.java.classLoader
            val key = StringDecoder.decode("25478")
            val __billerType : BillerType?
            if (bundle.containsKey(key)) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    // bundle.get returns an untyped value, so the cast to BillerType? throws
                    // ClassCastException if something else is stored under the key.
                    __billerType = bundle.get(key) as BillerType?
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.decode("25479"))
                }
                // A present key mapped to null is rejected just like a missing key, so the
                // constructed args never hold null.
                if (__billerType == null) {
                    throw IllegalArgumentException(StringDecoder.decode("25480"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("25481"))
            }
            return BillerTypeArgs(__billerType)
        }

        @JvmStatic

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerTypeArgs {
            val key = StringDecoder.decode("25483")
            val __billerType : BillerType?
            if (savedStateHandle.contains(key)) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                    __billerType = savedStateHandle[key]
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringDecoder.decode("25484"))
                }
                if (__billerType == null) {
                    throw IllegalArgumentException(StringDecoder.decode("25485"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("25486"))
            }
            return BillerTypeArgs(__billerType)
        }
    }
}
