/*
 * Sends an OTP confirmation for a paylater id.
 */
package unnamed

import app.modules.qris.data.model.confirmation.OtpConfirmationRequest

/**
 * Hands the id and request directly to the paylater API's OTP submission.
 */
internal suspend fun PaymentRepository.fetchOtpSubmission(payLaterId: Int, request: OtpConfirmationRequest) =
    paylaterApi.submitOtp(payLaterId, request)
