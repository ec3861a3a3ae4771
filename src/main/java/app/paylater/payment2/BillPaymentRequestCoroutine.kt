/*
 * Builds one payment request from the constructor values and the contract code selected at call
 * time. It sends the request through the view model's repository and posts the response as a
 * redirect event. As a suspend operator, it has to be invoked from a coroutine.
 */
package app.paylater.payment2

import app.payment.model4.PaymentRequest3
import app.payment.model4.PaymentRequest2
import app.strings.StringLookup as DecodedStringCache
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
        // toInt drops the fraction and clamps to the Int range, so 1500.75 gives "1500" here,
        // while the payment entry below sends "1500.75".
        val amount = totalAmount.toInt().toString()
        // This is read when the request is invoked, not when it is constructed, and it is null if
        // nothing has been selected.
        val contractCode = viewModel.selectedCodeLiveData.value
        // A non-null promotion code becomes a one-element list; null leaves promotionCodes null.
        val paymentRequest = PaymentRequest3(
            inquiryId = inquiryId,
            paidAmount = amount,
            pin = pin,
            payments = listOf(PaymentRequest2(DecodedStringCache.get("43332"), totalAmount.toString(), DecodedStringCache.get("43333"), contractCode)),
            promotionCodes = promotionCodes?.let { listOf(promotionCodes) })
        val response = viewModel.billerPaymentRepository.requestBillerPayment(request = paymentRequest)
        // A null body throws NullPointerException here, so no result is posted.
        val paymentTransaction = response.body()!!
        // The fallback replaces a missing web URL.
        val defaultUrl = DecodedStringCache.get("43334")
        viewModel.payLaterResultLiveData.value = Event(
            PaylaterRedirect(
                paymentTransaction.paylaterWebUrl ?: defaultUrl,
                paymentTransaction.id.toString(),
                paymentTransaction.referenceNumber,
            )
        )
    }
}
