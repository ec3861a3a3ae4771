/*
 * Carries the transaction token between navigation destinations. fromBundle rebuilds the args from
 * a Bundle and toBundle writes the token back, with each bundle key resolved through
 * StringDecoder.
 */
package ui.qris.transactiondetail

import android.os.Bundle
import androidx.navigation.NavArgs
import app.strings.StringDecoder

data class TransactionDetailArgs(
    val tokenTransaction: String
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailArgs {
            // The class loader is set before any read, so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = TransactionDetailArgs::class.java.classLoader
            val key = StringDecoder.getDecodedStringCached("55151")
            // A missing key and a key holding null both throw IllegalArgumentException, each with
            // its own decoded message.
            val token = if (bundle.containsKey(key)) {
                bundle.getString(key)
                    ?: throw IllegalArgumentException(StringDecoder.getDecodedStringCached("55152"))
            } else {
                throw IllegalArgumentException(StringDecoder.getDecodedStringCached("55153"))
            }

            return TransactionDetailArgs(token)
        }
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(StringDecoder.getDecodedStringCached("55375"), tokenTransaction)
        }
    }
    override fun toString(): String = StringDecoder.getDecodedStringCached("55376") + tokenTransaction + ")"
}
