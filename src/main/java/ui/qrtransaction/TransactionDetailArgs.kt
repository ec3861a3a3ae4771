/*
 * Carries the single required transaction data string for the transaction detail screen. toBundle
 * writes it into a Bundle, and fromBundle reads it back and rejects missing or null values.
 */
package ui.qrtransaction

import android.os.Bundle
import androidx.navigation.NavArgs
import app.strings.StringLookup

data class TransactionDetailArgs(
    val transactionData: String
) : NavArgs {
    /**
     * Each call builds a new Bundle holding only the transactionData string.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(StringLookup.getDecodedStringCached("57349"), this.transactionData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(TransactionDetailArgs::class.java.classLoader)
            val __key = StringLookup.getDecodedStringCached("57257")
            val __transactionData : String?
            if (bundle.containsKey(__key)) {
                __transactionData = bundle.getString(__key)
                if (__transactionData == null) {
                    throw IllegalArgumentException(StringLookup.getDecodedStringCached("57258"))
                }
            } else {
                throw IllegalArgumentException(StringLookup.getDecodedStringCached("57259"))
            }
            return TransactionDetailArgs(__transactionData)
        }
    }
}
