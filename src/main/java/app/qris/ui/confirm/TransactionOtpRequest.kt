/*
 * Confirms a QR payment with an OTP. It sends the QR tip and amount and the view model's payment
 * and promotion lists. It then publishes the reply body through liveDataTransactionPaymentOtp.
 */
package app.qris.ui.confirm

import app.qris.api.model.Resource
import app.modules.qris.data.model.confirmation.OtpConfirmationRequest
import app.payment.request.TransactionResponse
import app.ui.payment.qr.PaymentRequest
import retrofit2.Response

internal suspend fun QrTransactionViewModel.transactionOtpRequest(
    transactionData: PaymentRequest,
    otp: String
) {
    // Throws if qrData or its tip is null.
    val paymentRequest = OtpConfirmationRequest(
        tip = transactionData.qrData!!.tip!!.amount,
        transactionAmount = transactionData.qrData!!.transactionAmount,
        paymentList = paymentList,
        promotionsList = promotionsList,
        otp = otp
    )

    // Runs on the service's own dispatcher
    val response: Response<TransactionResponse> =
        qrService.doTransactionPaymentOtp(transactionResponseData?.otp?.otpId!!, paymentRequest)
    // transactionResponseData must already carry an OTP id, or the call above throws. A
    // non-success reply gives null data. Setting the value must happen on the main thread.
    liveDataTransactionPaymentOtp.value = Resource(data = response.body())
}
