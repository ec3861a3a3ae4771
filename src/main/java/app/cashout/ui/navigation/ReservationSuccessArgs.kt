/*
 * Holds the three strings the reservation-success screen receives, and converts them to and from a
 * Bundle or a SavedStateHandle. Writing stores each field under a key returned by
 * StringDecoder.decode. Reading checks the fields in a fixed order: reservation code, then expiry,
 * then transaction number. It throws IllegalArgumentException at the first field whose key is
 * absent or whose value is null, so a partly filled source never yields an instance.
 */
package app.cashout.ui.navigation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.strings.StringDecoder

import kotlin.jvm.JvmStatic

data class ReservationSuccessArgs(
    val reservationCode: String,
    val expiry: String,
    val transactionNumber: String
) :
        NavArgs {
    /**
     * Builds a new Bundle on each call with all three fields set, so every call returns its own
     * copy.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringDecoder.decode("35473"), this.reservationCode)
        result.putString(StringDecoder.decode("35474"), this.expiry)
        result.putString(StringDecoder.decode("35475"), this.transactionNumber)
        return result
    }

    /**
     * Fills a new SavedStateHandle with the three fields, each under its own decoded key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[StringDecoder.decode("35476")] = this.reservationCode
        result[StringDecoder.decode("35477")] = this.expiry
        result[StringDecoder.decode("35478")] = this.transactionNumber
        return result
    }

    /**
     * Joins decoded label pieces with the field values and closes with ")".
     */
    override fun toString(): String =
        StringDecoder.decode("35479") + reservationCode + StringDecoder.decode("35480") + expiry +
            StringDecoder.decode("35481") + transactionNumber + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationSuccessArgs {
            // Sets the class loader before any read, so the Bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(ReservationSuccessArgs::class.java.classLoader)
            val __reservationCode : String?
            if (bundle.containsKey(StringDecoder.decode("35420"))) {
                __reservationCode = bundle.getString(StringDecoder.decode("35420"))
                // Besides rejecting null, this check lets the compiler treat the value as a
                // non-null String when the constructor is called.
                if (__reservationCode == null) {
                    throw IllegalArgumentException(StringDecoder.decode("35427"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("35428"))
            }
            val __expiry : String?
            if (bundle.containsKey(StringDecoder.decode("35421"))) {
                __expiry = bundle.getString(StringDecoder.decode("35421"))
                if (__expiry == null) {
                    throw IllegalArgumentException(StringDecoder.decode("35425"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("35426"))
            }
            val __transactionNumber : String?
            if (bundle.containsKey(StringDecoder.decode("35422"))) {
                __transactionNumber = bundle.getString(StringDecoder.decode("35422"))
                if (__transactionNumber == null) {
                    throw IllegalArgumentException(StringDecoder.decode("35423"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("35424"))
            }
            // This point is reached only when all three values are present and non-null.
            return ReservationSuccessArgs(__reservationCode, __expiry, __transactionNumber)
        }

        /**
         * Reads the same three fields in the same order as fromBundle, but needs no class loader
         * step because the handle stores values directly.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReservationSuccessArgs {
            val __reservationCode : String?
            if (savedStateHandle.contains(StringDecoder.decode("35430"))) {
                // The indexed read takes its type from the String? variable, and a stored null is
                // rejected on the next line.
                __reservationCode = savedStateHandle[StringDecoder.decode("35430")]
                if (__reservationCode == null) {
                    throw IllegalArgumentException(StringDecoder.decode("35437"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("35438"))
            }
            val __expiry : String?
            if (savedStateHandle.contains(StringDecoder.decode("35431"))) {
                __expiry = savedStateHandle[StringDecoder.decode("35431")]
                if (__expiry == null) {
                    throw IllegalArgumentException(StringDecoder.decode("35435"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("35436"))
            }
            val __transactionNumber : String?
            if (savedStateHandle.contains(StringDecoder.decode("35432"))) {
                __transactionNumber = savedStateHandle[StringDecoder.decode("35432")]
                if (__transactionNumber == null) {
                    throw IllegalArgumentException(StringDecoder.decode("35433"))
                }
            } else {
                throw IllegalArgumentException(StringDecoder.decode("35434"))
            }
            // Named arguments tie each checked value to its field regardless of parameter order.
            return ReservationSuccessArgs(reservationCode = __reservationCode, expiry =
            					__expiry, transactionNumber = __transactionNumber)
        }
    }
}
