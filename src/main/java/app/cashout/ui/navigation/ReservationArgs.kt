/*
 * Holds the three string arguments of a reservation destination and converts them to and from a
 * Bundle or a SavedStateHandle. Each field is written and read under a key from
 * StringDecoder.getDecodedStringCached, which is called with its own numeric id for each field and
 * each direction. The two readers accept input only when all three keys are present with non-null
 * values, and throw IllegalArgumentException otherwise. Empty strings pass these checks.
 */
package app.cashout.ui.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringDecoder

/**
 * All three properties are non-null Strings, matching the checks the companion readers make before
 * they construct an instance.
 */
data class ReservationArgs(
    val reservationCode: String,
    val expiry: String,
    val transactionNumber: String
) : NavArgs {

    /**
     * Builds a new Bundle on every call with one string entry per property, so later changes to
     * the returned Bundle never reach this object.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString(StringDecoder.getDecodedStringCached("35109"), this.reservationCode)
        __result.putString(StringDecoder.getDecodedStringCached("35110"), this.expiry)
        __result.putString(StringDecoder.getDecodedStringCached("35111"), this.transactionNumber)
        return __result
    }

    /**
     * Stores the same three values in a new SavedStateHandle through set. The key ids used here
     * differ from those used by toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set(StringDecoder.getDecodedStringCached("35112"), this.reservationCode)
        __result.set(StringDecoder.getDecodedStringCached("35113"), this.expiry)
        __result.set(StringDecoder.getDecodedStringCached("35114"), this.transactionNumber)
        return __result
    }

    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): ReservationArgs {
            // Sets the loader the Bundle uses to unparcel its contents before any containsKey or
            // getString call reads from it.
            bundle.setClassLoader(ReservationArgs::class.java.classLoader)
            val __reservationCode : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("34980"))) {
                __reservationCode = bundle.getString(StringDecoder.getDecodedStringCached("34980"))
                if (__reservationCode == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("34987"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("34988"))
            }
            // The same present-and-non-null rule applies to each argument in turn. Because the
            // arguments are checked in order, the first one that fails decides which exception is
            // thrown.
            val __expiry : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("34981"))) {
                __expiry = bundle.getString(StringDecoder.getDecodedStringCached("34981"))
                if (__expiry == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("34985"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("34986"))
            }
            val __transactionNumber : String?
            if (bundle.containsKey(StringDecoder.getDecodedStringCached("34982"))) {
                __transactionNumber = bundle.getString(StringDecoder.getDecodedStringCached("34982"))
                if (__transactionNumber == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("34983"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("34984"))
            }
            // Every null path above has thrown by this point, so the nullable locals smart-cast to
            // String for the constructor.
            return ReservationArgs(__reservationCode, __expiry, __transactionNumber)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with contains followed by get for each
         * argument. There is no class-loader step.
         */
        @JvmStatic

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationArgs {
            // For example, a handle holding all three keys but with null under this one throws at
            // the inner check below. A handle without this key at all throws in the else branch.
            val __reservationCode : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("34990"))) {
                __reservationCode = savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached("34990"))
                if (__reservationCode == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("34997"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("34998"))
            }
            val __expiry : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("34991"))) {
                __expiry = savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached("34991"))
                if (__expiry == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("34995"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("34996"))
            }
            val __transactionNumber : String?
            if (savedStateHandle.contains(StringDecoder.getDecodedStringCached("34992"))) {
                __transactionNumber = savedStateHandle.get<String?>(StringDecoder.getDecodedStringCached("34992"))
                if (__transactionNumber == null) {
                    throw IllegalArgumentException(StringDecoder.getDecodedStringCached("34993"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("34994"))
            }
            // This line is reached only when all three values were found and were non-null.
            return ReservationArgs(__reservationCode, __expiry, __transactionNumber)
        }
    }


}
