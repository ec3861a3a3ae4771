package app.bank.transfer.ui.altobank

import app.payment.model3.ClaimRequest
import client.mobile.core.mechanism.OtpMechanism
import app.core.event.Event

// Requests an OTP and publishes the response body tagged with the current inquiry id.
internal suspend fun requestOtp(
    otpMechanism: OtpMechanism,
    viewModel: TransferAltoBankConfirmationViewModel
) {
    val request = ClaimRequest(otpMechanism = otpMechanism)
    val response = viewModel.apiRepository.requestOtpV1(request)

    // With a null body, no inquiry id is set.
    val otpRequest = response.body()?.also {
        it.inquiryId = viewModel.inquiryId
    }

    // The event is published even when the body is null, carrying null.
    viewModel.otpRequestEvent.value = Event(otpRequest)
}
