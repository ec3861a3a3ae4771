/*
 * Wraps a single create-transaction call on the repository's paylaterApi, and each execute sends
 * the request again.
 */
package unnamed

import app.payment.dto.PaymentRequest

class TransactionCall(
    private val repository: PaymentRepository,
    private val request: PaymentRequest
) {
    suspend fun execute() = repository.paylaterApi.createTransaction(request)
}
