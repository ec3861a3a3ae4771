/*
 * Handles a submitted phone-number event. It stores the number on the fragment, saves a
 * QRIS-transaction claim as the resend request, then starts an OTP attempt with that number.
 */
package app.qris.ui.confirm

import app.billing.ui.ui.claim.model.ClaimType
import w816f886e.h1d91113c.f6cc69217.ui.otp2.ParcelableValue
import app.api.model.Event
import app.otp.claim.ClaimRequest
import app.strings.StringLookup

internal class OtpSubmitHandler(
    private val fragment: QrConfirmationFragment,
) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        // A null event content makes this !! throw before any state changes.
        fragment.phoneNumber = event.content!!
        val claim = ClaimRequest(
            StringLookup.decode("57314"),
            fragment.phoneNumber,
            ClaimType.QRIS_TRANSACTION,
        )
        fragment.setRequestResend(ParcelableValue(claim))
        fragment.otpRequestController.getOtpAttempt(event.content)
    }
}
