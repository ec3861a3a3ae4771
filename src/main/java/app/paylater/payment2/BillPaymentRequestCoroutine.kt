package app.paylater.payment2

import app.payment.model4.PaymentRequest
import app.payment.model4.PaymentRequest2
import app.strings.DecodedStringCache
import app.core.event.Event
import ui.paylater.offer.PaylaterRedirect

internal class BillPaymentRequestCoroutine(
    private val inquiryId: String,
    private val totalAmount: Double,
    private val pin: String,
    private val viewModel: BillPaymentViewModel,
    private val promotionCodes: String?,
) {

    suspend operator fun invoke() {
        // toInt drops the fraction, so 150000.75 is sent as "150000" here while the detail line
        // below carries "150000.75".
        val amount = totalAmount.toInt().toString()
        val contractCode = viewModel.selectedCodeLiveData.value
        val paymentRequest = PaymentRequest(
            inquiryId = inquiryId,
            amount = amount,
            pin = pin,
            detail = listOf(PaymentRequest2(DecodedStringCache.get("43332"), totalAmount.toString(), DecodedStringCache.get("43333"), contractCode)),
            promotionCodes = promotionCodes?.let { listOf(promotionCodes) })
        val response = viewModel.billerPaymentRepository.requestBillerPayment(paymentRequest = paymentRequest)
        // A null response body throws NullPointerException here, and nothing is posted.
        val paymentTransaction = response.body()!!
        // The same fallback replaces both a missing web URL and a missing reference.
        val defaultUrl = DecodedStringCache.get("43334")
        viewModel.payLaterResultLiveData.value = Event(
            PaylaterRedirect(
                paymentTransaction.paylaterWebUrl ?: defaultUrl,
                paymentTransaction.id.toString(),
                paymentTransaction.paylaterReference ?: defaultUrl,
            )
        )
    }
}
