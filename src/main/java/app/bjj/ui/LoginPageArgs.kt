/*
 * Holds the login page's three navigation arguments (authCode, state and leadsId) and converts
 * them to and from a Bundle or a SavedStateHandle. Every key, error message and toString fragment
 * is fetched by numeric id through StringLookup. Reading is strict: each value must be present,
 * and the values that can be null must also be non-null, or an IllegalArgumentException is thrown
 * with a message specific to that field.
 */
package app.bjj.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class LoginPageArgs(
    val authCode: String,
    val state: String,
    val leadsId: Int,
) : NavArgs {
    /**
     * Writes each field under its own key, with leadsId stored as a primitive Int.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("32437"), this.authCode)
        result.putString(StringLookup.getDecodedStringCached("32438"), this.state)
        result.putInt(	StringLookup.getDecodedStringCached("32439"), this.leadsId)
        return result
    }

    /**
     * Fills a fresh SavedStateHandle, using StringLookup ids that differ from the ones toBundle
     * uses.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[	StringLookup.getDecodedStringCached("32440")] = this.authCode
        result[	StringLookup.getDecodedStringCached("32441")] = this.state
        result[	StringLookup.getDecodedStringCached("32442")] = this.leadsId
        return result
    }

    /**
     * Joins looked-up fragments around the three fields and ends with a literal closing
     * parenthesis.
     */
    override fun toString(): String =
        StringLookup.getDecodedStringCached("32443") + authCode +
            StringLookup.getDecodedStringCached("32444") + state +
            StringLookup.getDecodedStringCached("32445") + leadsId + ")"

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginPageArgs {
            // The fields are checked in the order authCode, state, leadsId, so the first failing
            // one decides the exception. For example, a handle holding only authCode fails on
            // state.
            val __authCode : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("32355"))) {
                __authCode = savedStateHandle[StringLookup.getDecodedStringCached("32355")]
                // A key that is present but mapped to null gets its own message, separate from the
                // one for a missing key.
                if (__authCode == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("32362"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("32363"))
            }
            val __state : String?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("32356"))) {
                __state = savedStateHandle[StringLookup.getDecodedStringCached("32356")]
                if (__state == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("32360"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("32361"))
            }
            val __leadsId : Int?
            if (savedStateHandle.contains(StringLookup.getDecodedStringCached("32357"))) {
                // The handle stores leadsId as a nullable boxed Int, so it needs a null check here
                // that the Bundle path does not.
                __leadsId = savedStateHandle[StringLookup.getDecodedStringCached("32357")]
                if (__leadsId == null) {
                    throw IllegalArgumentException(	StringLookup.getDecodedStringCached("32358"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("32359"))
            }
            return LoginPageArgs(__authCode, __state, __leadsId)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginPageArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = LoginPageArgs::class.java.classLoader
            val __authCode : String?
            if (bundle.containsKey(	StringLookup.getDecodedStringCached("32346"))) {
                __authCode = bundle.getString(StringLookup.getDecodedStringCached("32346"))
                if (__authCode == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("32352"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("32353"))
            }
            val __state : String?
            if (bundle.containsKey(	StringLookup.getDecodedStringCached("32347"))) {
                __state = bundle.getString(StringLookup.getDecodedStringCached("32347"))
                if (__state == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("32350"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("32351"))
            }
            // getInt never returns null and gives 0 for a missing key, so the explicit containsKey
            // check is the only thing that rejects an absent leadsId.
            val __leadsId : Int
            if (bundle.containsKey(	StringLookup.getDecodedStringCached("32348"))) {
                __leadsId = bundle.getInt(	StringLookup.getDecodedStringCached("32348"))
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("32349"))
            }
            return LoginPageArgs(__authCode, __state, __leadsId)
        }
    }
}
