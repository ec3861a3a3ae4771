/*
 * Supplies the Navigation action that leaves the QRIS transaction detail screen for the QR scan
 * screen, carrying an optional callback string in the argument bundle.
 */
package ui.qris.transactiondetail

import android.os.Bundle
import androidx.navigation.NavDirections
import app.sdk.qris.R
import app.strings.StringDecoder

class QrisTransactionDetailFragmentDirections private constructor() {

    data class ActionQrisTransactionDetailFragmentToQrScanV2Fragment(
        val callback: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_qrisTransactionDetailFragment_to_qrScanV2Fragment

        /**
         * A new Bundle is built on each read, and the callback is stored under its key even when
         * it is null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString(StringDecoder.decode("55463"), this.callback)
                return result
            }

        override fun toString(): String {
            return StringDecoder.decode("55464") + callback + ")"
        }
    }

    companion object {
        fun actionQrisTransactionDetailFragmentToQrScanV2Fragment(
            callback: String? = null
        ): NavDirections {
            return ActionQrisTransactionDetailFragmentToQrScanV2Fragment(callback)
        }
    }
}
