/*
 * Sends the held PinCredential to generateQrCpm and returns the QR code record response.
 */
package unnamed

import app.payment.model.PinCredential
import app.payment.model.QrCodeRecord
import retrofit2.Response

class SubmitOtpJob(
    private val repository: PaymentRepository,
    private val cred: PinCredential
) {
    suspend fun run(): Response<QrCodeRecord> = repository.paylaterApi.generateQrCpm(cred)
}
