/*
 * Carries the one required string argument for the auto-preferred number confirmation screen and
 * converts it to and from a Bundle or a SavedStateHandle. The writers store autoPreferredType
 * under a key fetched from StringLookup by id. The readers first check that their key is present,
 * then that its value is non-null. If either check fails they throw IllegalArgumentException, so
 * any instance built from saved input holds a non-null string.
 */
package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class KycAutoPreferredNumberConfirmationFragmentArgs(
    val autoPreferredType: String,
) : NavArgs {
    /**
     * Builds a new Bundle on every call, so changes made to the returned Bundle do not affect this
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("37181"), this.autoPreferredType)
        return result
    }

    /**
     * Mirrors toBundle but fills a new SavedStateHandle, using a separate key id for the lookup.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[StringLookup.getDecodedStringCached("37182")] = this.autoPreferredType
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycAutoPreferredNumberConfirmationFragmentArgs {
            // Points the Bundle at this class's class loader before any value is read from it.
            bundle.setClassLoader(KycAutoPreferredNumberConfirmationFragmentArgs::class.java.classLoader)
            val __autoPreferredType : String?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("37140"))) {
                __autoPreferredType = bundle.getString(StringLookup.getDecodedStringCached("37140"))
                if (__autoPreferredType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("37141"))
                }
            }
            else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("37142"))
            }
            return KycAutoPreferredNumberConfirmationFragmentArgs(
                autoPreferredType = __autoPreferredType,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KycAutoPreferredNumberConfirmationFragmentArgs {
            // Applies the same presence check and then null check as fromBundle, but reads from a
            // SavedStateHandle.
            val __autoPreferredType : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("37144"))) {
                __autoPreferredType = savedStateHandle[StringLookup.getDecodedStringCached("37144")]
                if (__autoPreferredType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("37145"))
                }
            }
            else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("37146"))
            }
            return KycAutoPreferredNumberConfirmationFragmentArgs(
                autoPreferredType = __autoPreferredType,
            )
        }
    }
}
