/*
 * Carries one required BillerType navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Each reader runs three checks in order. It checks that the key is present,
 * then that BillerType is Parcelable or Serializable, and then that the stored value is not null.
 * A missing key or a null value throws IllegalArgumentException, and a type that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException. The writers choose how to
 * store the value by the same type test. All keys and messages come from
 * StringDecoder.getDecodedStringCached.
 */
package app.ui.biller.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringDecoder
import app.biller.model.BillerType
import java.io.Serializable

data class BillerArgs(
    val billerType: BillerType
) : NavArgs {
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillerArgs {
            // Sets the bundle's class loader to this class's loader so the bundle can unmarshal a
            // BillerType stored as a Parcelable or Serializable.
            bundle.setClassLoader(BillerArgs::class.java.classLoader)
            if (!bundle.containsKey(StringDecoder.getDecodedStringCached("28034"))) {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("28037"))
            }
            
            // The test runs on the class, not on the value, so it gives the same result on every
            // call whatever the bundle holds.
            if (!Parcelable::class.java.isAssignableFrom(BillerType::class.java) && 
                !Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                throw UnsupportedOperationException(
                    BillerType::class.java.name + StringDecoder.getDecodedStringCached("28035")
                )
            }
            
            // A key that is present but mapped to null passes the containsKey check and is
            // rejected here with a different message.
            val billerType = bundle.get(StringDecoder.getDecodedStringCached("28034")) as BillerType?
                ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("28036"))
            
            return BillerArgs(billerType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerArgs {
            if (!savedStateHandle.contains(StringDecoder.getDecodedStringCached("28039"))) {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("28042"))
            }
            
            if (!Parcelable::class.java.isAssignableFrom(BillerType::class.java) && 
                !Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                throw UnsupportedOperationException(
                    BillerType::class.java.name + StringDecoder.getDecodedStringCached("28040")
                )
            }
            
            // As in fromBundle, a key that is present but holds null gets past the contains check
            // and is rejected here.
            val billerType = savedStateHandle.get<BillerType>(StringDecoder.getDecodedStringCached("28039"))
                ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("28041"))
            
            return BillerArgs(billerType)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putParcelable(StringDecoder.getDecodedStringCached("28092"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putSerializable(StringDecoder.getDecodedStringCached("28092"), this.billerType as Serializable)
        } else {
            throw UnsupportedOperationException(
                BillerType::class.java.name + StringDecoder.getDecodedStringCached("28095")
            )
        }
        return result
    }

    /**
     * Builds a new SavedStateHandle holding only this argument, with the same
     * Parcelable-before-Serializable order as toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("28096"), this.billerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(StringDecoder.getDecodedStringCached("28096"), this.billerType as Serializable)
        } else {
            throw UnsupportedOperationException(
                BillerType::class.java.name + StringDecoder.getDecodedStringCached("28099")
            )
        }
        return result
    }

    override fun toString(): String {
        // The result is the decoded prefix, then billerType's own toString, then a closing
        // parenthesis.
        return StringDecoder.getDecodedStringCached("28100") + billerType + ")"
    }
}
