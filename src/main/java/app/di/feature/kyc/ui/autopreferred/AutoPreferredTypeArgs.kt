package app.di.feature.kyc.ui.autopreferred

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

/**
 * Navigation arguments holding one required string. Both readers throw IllegalArgumentException
 * instead of falling back to a default.
 */
data class AutoPreferredTypeArgs(
        val autoPreferredType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("37298"), this.autoPreferredType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(StringLookup.getDecodedStringCached("37299"), this.autoPreferredType)
        return result
    }

    override fun toString(): String {
        return StringLookup.getDecodedStringCached("37300") + autoPreferredType + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoPreferredTypeArgs {
            // The class loader is set before any read so that unparcelling resolves classes
            // through this app's loader.
            bundle.setClassLoader(AutoPreferredTypeArgs::class.java.classLoader)
            val __autoPreferredType : String?
            if (bundle.containsKey(StringLookup.getDecodedStringCached("37228"))) {
                __autoPreferredType = bundle.getString(StringLookup.getDecodedStringCached("37228"))
                // A key that is present but maps to null is rejected just like a missing key,
                // because the property is non-null.
                if (__autoPreferredType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("37229"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("37230"))
            }
            return AutoPreferredTypeArgs(__autoPreferredType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoPreferredTypeArgs {
            val __autoPreferredType : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("37232"))) {
                __autoPreferredType = savedStateHandle[StringLookup.getDecodedStringCached("37232")]
                // Same rule as for the bundle: the key must exist and its value must not be null.
                if (__autoPreferredType == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("37233"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("37234"))
            }
            return AutoPreferredTypeArgs(__autoPreferredType)
        }
    }
}
