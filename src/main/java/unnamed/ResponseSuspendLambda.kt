/*
 * Creates a paylater transaction for a payment request.
 */
package unnamed

import app.payment.dto.PaymentRequest

/**
 * Hands the request directly to the paylater API.
 */
internal suspend fun PaymentRepository.fetchRequestSubmission(request: PaymentRequest) =
    paylaterApi.createPaylaterTransaction(request)
