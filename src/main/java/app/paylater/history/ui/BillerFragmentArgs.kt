/*
 * Holds the one required productType navigation argument for the biller screen and converts it to
 * and from a Bundle or a SavedStateHandle. The two writers store the string under a key from
 * StringLookup. The two readers rebuild the args and throw IllegalArgumentException when the key
 * is missing or holds null, so a built instance always has a non-null productType.
 */
package app.paylater.history.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class BillerFragmentArgs(
    val productType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.get("42512"), this.productType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[StringLookup.get("42513")] = this.productType
        return result
    }

    /**
     * Builds the text from a looked-up prefix, then productType, then a closing parenthesis.
     */
    override fun toString(): String = StringLookup.get("42514") + productType + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillerFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(BillerFragmentArgs::class.java.classLoader)
            val __productType : String?
            if (bundle.containsKey(StringLookup.get("42462"))) {
                __productType = bundle.getString(StringLookup.get("42462"))
                // A key that is present but stores null is rejected, just like a missing key.
                if (__productType == null) {
                    throw IllegalArgumentException(StringLookup.get("42463"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.get("42464"))
            }
            return BillerFragmentArgs(__productType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BillerFragmentArgs {
            val __productType : String?
            if (savedStateHandle.contains(StringLookup.get("42466"))) {
                // The untyped handle value is assigned to String?, so a stored null still reaches
                // the check below.
                __productType = savedStateHandle[StringLookup.get("42466")]
                if (__productType == null) {
                    throw IllegalArgumentException(StringLookup.get("42467"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.get("42468"))
            }
            return BillerFragmentArgs(__productType)
        }
    }
}
