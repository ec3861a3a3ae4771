/*
 * A string callback that ignores its argument and moves the QR confirmation fragment to the QR
 * scan screen through an OTP navigation action.
 */
package app.qris.ui.confirm

import w816f886e.h1d91113c.f6cc69217.ui.otp.OtpFragmentDirections
import app.strings.StringLookup

internal class OtpNavigateLambda(private val fragment: QrConfirmationFragment) :
    (String) -> Unit {
    override fun invoke(it: String) =
        fragment.navigateTo(OtpFragmentDirections.actionOtpFragmentToQrScanFragment(StringLookup.decode("54817")))
}
