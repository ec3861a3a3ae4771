/*
 * Builds navigation directions from the transaction detail screen to the QR scan screen, carrying
 * an optional callback string in the argument bundle.
 */
package ui.qrtransaction

import android.os.Bundle
import androidx.navigation.NavDirections
import app.strings.StringLookup
import app.R

/**
 * The private constructor blocks outside instantiation, so callers get directions through the
 * companion factory.
 */
class QrTransactionDetailFragmentDirections private constructor() {
    data class ActionToQrScanV2Fragment(
        val callback: String? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_qrTransactionDetailFragment_to_qrScanV2Fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is fetched from the string lookup each time the bundle is built, and a
                // null callback is stored as a null string.
                result.putString(StringLookup.getDecodedStringCached("57398"), this.callback)
                return result
            }
    }

    companion object {
        /**
         * Returns the action typed as NavDirections, and with no argument the callback is null.
         */
        fun actionQrTransactionDetailFragmentToQrScanV2Fragment(callback: String? = null):
                NavDirections = ActionToQrScanV2Fragment(callback)
    }
}
