/*
 * Carries one navigation argument, the boolean isActive, which defaults to true, and converts it
 * to and from a Bundle or a SavedStateHandle. The to-methods write the flag under a key fetched
 * from StringLookup by numeric id. The companion's from-methods read it back and fall back to true
 * when their key is absent. Equality, hash and string form depend only on the flag.
 */
package app.navigation.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup
import kotlin.jvm.JvmStatic

data class ActiveFragmentArgs(val isActive: Boolean = true) : NavArgs {
        fun toBundle(): Bundle {
            val __outBundle = Bundle()
            // The entry name is not a literal; it is whatever StringLookup returns for this id, so
            // the key is decided there.
            __outBundle.putBoolean(StringLookup.getDecodedStringCached("42554"), this.isActive)
            return __outBundle
        }

        fun toSavedStateHandle(): SavedStateHandle {
            val __outSavedStateHandle = SavedStateHandle()
            __outSavedStateHandle.set(StringLookup.getDecodedStringCached("42555"), this.isActive)
            return __outSavedStateHandle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other !is ActiveFragmentArgs) {
                return false
            }
            if (isActive != other.isActive) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Hashing only isActive keeps hashCode consistent with equals, which also compares
            // nothing else.
            return isActive.hashCode()
        }

        override fun toString(): String {
            return StringLookup.getDecodedStringCached("42556") + isActive + ")"
        }

        companion object {
            @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActiveFragmentArgs {
                val __isActive : Boolean?
                if (savedStateHandle.contains(StringLookup.getDecodedStringCached("42518"))) {
                    __isActive = savedStateHandle[StringLookup.getDecodedStringCached("42518")]
                    if (__isActive == null) {
                        throw IllegalArgumentException(StringLookup.getDecodedStringCached("42519"))
                    }
                } else {
                    __isActive = true
                }
                return ActiveFragmentArgs(__isActive)
            }

            @JvmStatic
            fun fromBundle(bundle: Bundle): ActiveFragmentArgs {
                // Sets this class's loader on the bundle before any value is read from it.
                bundle.classLoader = ActiveFragmentArgs::class.java.classLoader
                val __isActive : Boolean?
                if (bundle.containsKey(StringLookup.getDecodedStringCached("42516"))) {
                    // getBoolean returns a primitive, so no null check is needed; the branch only
                    // decides between the stored value and the default.
                    __isActive = bundle.getBoolean(StringLookup.getDecodedStringCached("42516"))
                } else {
                    __isActive = true
                }
                return ActiveFragmentArgs(__isActive)
            }
        }
}
