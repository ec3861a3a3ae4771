/*
 * Ignores its message argument and navigates the fragment to the QR scan screen with a fixed
 * decoded string argument.
 */
package app.qris.ui.confirm

import app.strings.StringDecoder

class QrConfirmNavigation(private val fragment: QrConfirmationFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.navigateTo(
            QrConfirmationFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(
                StringDecoder.getDecodedStringCached("54417")
            )
        )
    }
}
