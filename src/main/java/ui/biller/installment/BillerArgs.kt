/*
 * Converts the two navigation arguments, a biller type and a label name, between this data class
 * and a Bundle or SavedStateHandle. The writers store the biller type as Parcelable when
 * BillerType implements it, otherwise as Serializable, and store the label as a plain string. The
 * readers check that each key exists and that its value is non-null before building the object.
 * Keys and error texts come from StringLookup by numeric id, and the write and read methods use
 * different ids, so both ids must resolve to the same key string for a round trip to work.
 */
package ui.biller.installment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import app.biller.model.BillerType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class BillerArgs(
    val billerType: BillerType,
    val labelName: String
) : NavArgs {
    /**
     * Throws only when BillerType is neither Parcelable nor Serializable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, so every call takes the same branch, and Parcelable
        // wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.putParcelable(
                StringLookup.getDecodedStringCached("26711"),
                this.billerType as Parcelable
            )
        } else {
            // A value with neither interface cannot go into a Bundle, so the error message is the
            // class name plus a looked-up suffix.
            if (!Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("26715"))
            }
            result.putSerializable(
                StringLookup.getDecodedStringCached("26711"),
                this.billerType as Serializable
            )
        }
        // labelName is non-null, so the string is stored unchanged.
        result.putString(StringLookup.getDecodedStringCached("26714"), this.labelName)
        return result
    }

    /**
     * Follows the same layout as toBundle but writes into a SavedStateHandle, with its own key
     * ids.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)) {
            result.set(
                StringLookup.getDecodedStringCached("26716"),
                this.billerType as Parcelable
            )
        } else {
            if (!Serializable::class.java.isAssignableFrom(BillerType::class.java)) {
                throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("26720"))
            }
            result.set(
                StringLookup.getDecodedStringCached("26716"),
                this.billerType as Serializable
            )
        }
        result.set(StringLookup.getDecodedStringCached("26719"), this.labelName)
        return result
    }

    companion object {
        /**
         * @param bundle a bundle to extract arguments
         * @return a new instance of BillerArgs extracted from the bundle
         * @throws IllegalArgumentException if bundle does not contain all the required arguments
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillerArgs {
            // Setting the loader lets the bundle unmarshal a Parcelable or Serializable BillerType
            // using this class's loader.
            bundle.classLoader = BillerArgs::class.java.classLoader
            val __billerType: BillerType?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("26565"))) {
                // This check passes for any BillerType that can be stored, so the else branch is
                // reached only for a type that supports neither interface.
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)
                    || Serializable::class.java.isAssignableFrom(BillerType::class.java)
                ) {
                    // If a value of another type is stored under the key, this cast throws
                    // ClassCastException rather than the IllegalArgumentException below.
                    __billerType =
                        bundle.get(StringLookup.getDecodedStringCached("26565")) as BillerType?
                    if (__billerType == null) {
                        throw IllegalArgumentException(
                            StringLookup.getDecodedStringCached("26570")
                        )
                    }
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("26566"))
                }
            } else {
                // A missing key and a key holding null throw with different messages, so the two
                // cases can be told apart.
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("26571"))
            }
            val __labelName: String?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("26567"))) {
                // getString returns null both for a stored null and for a non-String value, and
                // either case throws below.
                __labelName = bundle.getString(StringLookup.getDecodedStringCached("26567"))
                if (__labelName == null) {
                    throw IllegalArgumentException(
                        StringLookup.getDecodedStringCached("26568")
                    )
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("26569"))
            }
            // Both locals are smart-cast to non-null here because every null path above throws.
            return BillerArgs(__billerType, __labelName)
        }

        /**
         * @param savedStateHandle a saved state handle to extract arguments
         * @return a new instance of BillerArgs extracted from the saved state handle
         * @throws IllegalArgumentException if the saved state handle does not contain all the required arguments
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillerArgs {
            // Mirrors fromBundle, but reads from a SavedStateHandle and sets no class loader.
            val __billerType: BillerType?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("26573"))) {
                if (Parcelable::class.java.isAssignableFrom(BillerType::class.java)
                    || Serializable::class.java.isAssignableFrom(BillerType::class.java)
                ) {
                    // contains is true even when the stored value is null, so the null check below
                    // is still needed.
                    __billerType =
                        savedStateHandle.get<BillerType>(StringLookup.getDecodedStringCached("26573"))
                    if (__billerType == null) {
                        throw IllegalArgumentException(
                            StringLookup.getDecodedStringCached("26578")
                        )
                    }
                } else {
                    throw UnsupportedOperationException(BillerType::class.java.name + StringLookup.getDecodedStringCached("26574"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("26579"))
            }
            val __labelName: String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("26575"))) {
                __labelName =
                    savedStateHandle.get<String>(StringLookup.getDecodedStringCached("26575"))
                // As in the bundle path, a key that holds null is rejected with its own message.
                if (__labelName == null) {
                    throw IllegalArgumentException(
                        StringLookup.getDecodedStringCached("26576")
                    )
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("26577"))
            }
            return BillerArgs(__billerType, __labelName)
        }
    }
}
