/*
 * Supplies the navigation action from the QR generate screen to the QR scan screen. It pairs that
 * action id with a bundle that carries the optional callback.
 */
package app.ui.qrgenerate

import android.os.Bundle
import androidx.navigation.NavDirections
import app.qris.R
import app.strings.StringLookup

class QrGenerateFragmentDirections private constructor() {
    data class ToQrScanV2Action(
        val callback: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_qrGenerateQrCpmFragment_to_qrScanV2Fragment

        /**
         * A new Bundle is built on every read, and a null callback is still stored under its key.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                putString(StringLookup.getDecodedStringCached("54889"), this@ToQrScanV2Action.callback)
            }
        }

    }

    companion object {
        fun actionQrGenerateQrCpmFragmentToQrScanV2Fragment(callback: String? = null): NavDirections = ToQrScanV2Action(callback)
    }
}
