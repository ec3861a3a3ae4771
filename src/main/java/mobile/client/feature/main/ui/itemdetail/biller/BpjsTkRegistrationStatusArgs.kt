/*
 * Holds the one string identifier a navigation destination receives and moves it in and out of a
 * Bundle or a SavedStateHandle. Every key, fallback and error text comes from
 * StringLookup.getCachedString by numeric id. Both readers share one rule: a missing key yields a
 * looked-up fallback, while a key present but mapped to null throws IllegalArgumentException. Each
 * writer builds a fresh container holding only the id.
 */
package mobile.client.feature.main.ui.itemdetail.biller

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

/**
 * BPJS TK Registration Status Args
 *
 * @param id Identifier passed to the screen; falls back to a built-in default when absent
 */
data class BpjsTkRegistrationStatusArgs(
    val id: String = StringLookup.getCachedString("27799")
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BpjsTkRegistrationStatusArgs {
            // Declared nullable, but every branch stores a non-null string or throws, so the
            // constructor gets a String.
            val __id : String?
            if (savedStateHandle.contains(StringLookup.getCachedString("27726"))) {
                __id = savedStateHandle.get<String?>(StringLookup.getCachedString("27726"))
                    ?: throw IllegalArgumentException(StringLookup.getCachedString("27727"))
            } else {
                __id = StringLookup.getCachedString("27728")
            }
            return BpjsTkRegistrationStatusArgs(id = __id)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): BpjsTkRegistrationStatusArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = BpjsTkRegistrationStatusArgs::class.java.classLoader
            val __id : String?
            if (bundle.containsKey(StringLookup.getCachedString("27722"))) {
                __id = bundle.getString(StringLookup.getCachedString("27722"))
                if (__id == null) {
                    throw IllegalArgumentException(StringLookup.getCachedString("27723"))
                }
            } else {
                __id = StringLookup.getCachedString("27724")
            }
            return BpjsTkRegistrationStatusArgs(id = __id)
        }
    }

    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getCachedString("27801"), this.id)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[StringLookup.getCachedString("27802")] = this.id
        return result
    }

    /**
     * Output is a looked-up prefix, the raw id, then a closing parenthesis.
     */
    override fun toString(): String {
        return StringLookup.getCachedString("27803") + id + ")"
    }
}
