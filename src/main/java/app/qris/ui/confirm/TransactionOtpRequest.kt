package app.qris.ui.confirm

import app.qris.api.model.Resource
import app.qris.data.payment.request.PaymentRequest
import app.payment.request.TransactionResponse
import app.qris.ui.qr.model.TransactionData
import retrofit2.Response

/**
 * Requires qrData, its tip and transactionResponse's otp to be non-null; otherwise the !!
 * operators throw NullPointerException.
 */
private suspend fun QrTransactionViewModel.transactionOtpRequest(
    transactionData: TransactionData,
    otp: String
) {
    val paymentRequest = PaymentRequest(
        tip = transactionData.qrData!!.tip!!.amount,
        transactionAmount = transactionData.qrData!!.transactionAmount,
        paymentList = paymentList,
        promotionsList = promotionsList,
        otp = otp
    )

    // Runs on the service's own dispatcher
    val response: Response<TransactionResponse> =
        qrService.fetchTransactionOtp(transactionResponse?.otp?.otpId!!, paymentRequest)
    // setValue must run on the main thread; body() is null for non-2xx responses.
    liveDataTransactionPaymentOtp.value = Resource(data = response.body())
}
