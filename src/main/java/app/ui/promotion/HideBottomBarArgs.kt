/*
 * Carries one boolean navigation argument, hideBottomBar, and moves it in and out of a Bundle or a
 * SavedStateHandle. The companion's fromBundle and fromSavedStateHandle rebuild an instance, while
 * toBundle and toSavedStateHandle write one back out. Every key is fetched at call time from
 * StringLookup.getDecodedStringCached by numeric id. An absent key reads as false, the same as the
 * constructor default.
 */
package app.ui.promotion

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HideBottomBarArgs(
    public val hideBottomBar: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(app.strings.StringLookup.getDecodedStringCached("48844"), this.hideBottomBar)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(app.strings.StringLookup.getDecodedStringCached("48845"), this.hideBottomBar)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HideBottomBarArgs) return false
        if (this.hideBottomBar != other.hideBottomBar) return false
        return true
    }

    override fun hashCode(): Int {
        // Boolean hashing on the JVM yields 1231 for true and 1237 for false, so equal flags give
        // equal hashes as equals requires.
        return this.hideBottomBar.hashCode()
    }

    override fun toString(): String {
        return app.strings.StringLookup.getDecodedStringCached("48846") + hideBottomBar + ")"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HideBottomBarArgs {
            // The class loader is set before any key is read, so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = HideBottomBarArgs::class.java.classLoader
            val __hideBottomBar : Boolean
            // A missing key gives false without calling getBoolean.
            if (bundle.containsKey(app.strings.StringLookup.getDecodedStringCached("48799"))) {
                __hideBottomBar = bundle.getBoolean(app.strings.StringLookup.getDecodedStringCached("48799"))
            } else {
                __hideBottomBar = false
            }
            return HideBottomBarArgs(__hideBottomBar)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HideBottomBarArgs {
            val __hideBottomBar : Boolean?
            if (savedStateHandle.contains(app.strings.StringLookup.getDecodedStringCached("48801"))) {
                __hideBottomBar = savedStateHandle[app.strings.StringLookup.getDecodedStringCached("48801")]
                // A key that is present but holds null is rejected here instead of defaulted, so
                // only a missing key produces false.
                if (__hideBottomBar == null) {
                    throw IllegalArgumentException(app.strings.StringLookup.getDecodedStringCached("48802"))
                }
            } else {
                __hideBottomBar = false
            }
            return HideBottomBarArgs(__hideBottomBar)
        }
    }
}
