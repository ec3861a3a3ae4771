/*
 * Zero-argument action that navigates the fragment to the QR scan screen, with a fixed decoded
 * string as the navigation argument.
 */
package app.qris.ui.confirm

import app.strings.StringDecoder

class QrConfirmNavigationAction(private val fragment: QrConfirmationFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateTo(
            QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(
                StringDecoder.getDecodedStringCached("56442")
            )
        )
    }
}
