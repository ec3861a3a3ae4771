/*
 * Holds the single required reference number for a destination and converts it to and from a
 * Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException when the key is
 * missing or holds null, so an instance always has a non-null value. The keys come from
 * StringLookup, and each writer and reader uses its own lookup id.
 */
package app.ui.auth

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringLookup

/**
 * There is no default value, so every construction path must supply a non-null referenceNumber.
 */
data class ReferenceNumberFragmentArgs(
    val referenceNumber: String
) : NavArgs {
    /**
     * This produces a Bundle with exactly one string entry, whose key is looked up through
     * StringLookup.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("47677"), this.referenceNumber)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringLookup.getDecodedStringCached("47678"), this.referenceNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferenceNumberFragmentArgs {
            // The class loader is assigned before reading, so unpacking uses this class's loader.
            bundle.classLoader = ReferenceNumberFragmentArgs::class.java.classLoader
            val __referenceNumber : String?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("47619"))) {
                __referenceNumber = bundle.getString(StringLookup.getDecodedStringCached("47619"))
                if (__referenceNumber == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("47620"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("47621"))
            }
            return ReferenceNumberFragmentArgs(__referenceNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReferenceNumberFragmentArgs {
            // This follows the same required-value rules as fromBundle but reads from a
            // SavedStateHandle, with no class-loader step.
            val __referenceNumber : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("47623"))) {
                __referenceNumber = savedStateHandle.get<String?>(StringLookup.getDecodedStringCached("47623"))
                if (__referenceNumber == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("47624"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("47625"))
            }
            return ReferenceNumberFragmentArgs(__referenceNumber)
        }
    }
}
