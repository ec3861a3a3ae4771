/*
 * Holds one url navigation argument and converts it to and from a Bundle or a SavedStateHandle.
 * Both from methods throw IllegalArgumentException for a missing key and for a null value, so any
 * UrlArgs they return holds a non-null url. Every key is fetched through StringLookup at call
 * time.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class UrlArgs(val url: String) : NavArgs {
    /**
     * Each call writes the url into a fresh Bundle.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString(StringLookup.lookup("50959"), this.url)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set(StringLookup.lookup("50960"), this.url)
        return __outSavedStateHandle
    }

    override fun toString(): String {
        return StringLookup.lookup("50961") + url + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UrlArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = UrlArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey(StringLookup.lookup("50827"))) {
                __url = bundle.getString(StringLookup.lookup("50827"))
                // A key that is present but holds null fails here, separately from the absent-key
                // case below.
                if (__url == null) {
                    throw IllegalArgumentException(StringLookup.lookup("50828"))
                            }
            } else {
                throw IllegalArgumentException(StringLookup.lookup("50829"))
                        }
            return UrlArgs(__url)
        }

        /**
         * Mirrors fromBundle but reads a SavedStateHandle, so no class loader setup is needed.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UrlArgs {
            val __url : String?
            if (savedStateHandle.contains(StringLookup.lookup("50831"))) {
                __url = savedStateHandle[StringLookup.lookup("50831")]
                if (__url == null) {
                    throw IllegalArgumentException(StringLookup.lookup("50832"))
                            }
            } else {
                throw IllegalArgumentException(StringLookup.lookup("50833"))
                        }
            return UrlArgs(__url)
        }
    }
}
