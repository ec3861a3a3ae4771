/*
 * Turns OTP verification outcomes into actions on the QR confirmation fragment. Unauthorized and
 * back events navigate to QR scanning. An error shows a retry popup. Success closes the loading
 * dialog and then makes two view model calls, including an analytics event.
 */
package app.qris.ui.confirm

import android.util.Log
import w816f886e.h1d91113c.f6cc69217.ui.otp.OtpFragmentDirections
import w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpListener
import app.sdk.qris.R
import app.ui.payment.qr.PromoCard
import app.strings.StringLookup

class OtpPaymentCallback(private val fragment: QrConfirmationFragment) : OtpListener() {

    override fun onUnAuthorized() {
        Log.d(StringLookup.decode("54886"), StringLookup.decode("54887"))
        fragment.navigateTo(
            OtpFragmentDirections
                .actionOtpFragmentToQrScanFragment(StringLookup.decode("54888")),
        )
    }

    override fun onError(data: Any) {
        Log.d(StringLookup.decode("54877"), StringLookup.decode("54878"))
        val popupInfo = PromoCard(
            fragment.getString(R.string.jaldezo_sdk_error_callback_otp_title),
            fragment.getString(R.string.jaldezo_sdk_error_callback_otp_desc),
            R.drawable.jaldezo_sdk_illustration_rejected,
            fragment.getString(R.string.retry),
        )
        // The popup's action is OtpNavigateLambda, so pressing it also navigates to the QR scan
        // screen.
        fragment.infoPopupDialog.showMessage(
            popupInfo,
            OtpNavigateLambda(fragment),
        )
    }

    override fun onBackPressed() {
        // Unlike the other exits, this uses the confirmation fragment's own directions, which
        // target the V2 scan screen.
        fragment.navigateTo(
            QrConfirmationFragmentDirections
                .actionQrConfirmationWithPaylaterComponentFragmentToQrScanV2Fragment(StringLookup.decode("54875")),
        )
    }

    override fun onSuccess(data: Any, otpId: Long) {
        Log.d(StringLookup.decode("54882"), StringLookup.decode("54883"))
        // The loading dialog is closed before the view model calls start.
        fragment.loadingDialog.close()
        fragment.viewModel.getTransactionPaymentQrDetailProcessingIfTimeout()
        fragment.viewModel.sendAnalyticsQris(StringLookup.decode("54885"))
    }
}
