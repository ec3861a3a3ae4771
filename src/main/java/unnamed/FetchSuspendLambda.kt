package unnamed

import app.modules.qris.data.model.confirmation.OtpConfirmationRequest as PaymentRequest

/**
 * Submits the OTP for payLaterId; exceptions from the API reach the caller.
 */
internal suspend fun PaymentRepository.fetchOtpSubmission(payLaterId: Int, request: PaymentRequest) =
    paylaterApi.submitOtp(payLaterId, request)
