package unnamed

import app.payment.request.PaymentRequest

/**
 * Submits the OTP for payLaterId; exceptions from the API reach the caller.
 */
internal suspend fun PaymentRepository.fetchOtpSubmission(payLaterId: Int, request: PaymentRequest) =
    paylaterApi.submitOtp(payLaterId, request)
