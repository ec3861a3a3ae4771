/*
 * Carries the PIN, inquiry id, paid amount and individual payments for one submission; tipAmount
 * is marked transient, so field-based serializers leave it out.
 */
package app.payment.model2

data class PaymentRequest2(
    val pin: String,
    val inquiryId: String,
    val paidAmount: String,
    @Transient
    val tipAmount: String? = null,
    val payments: List<PaymentRequest>,
    val promotionCodes: List<String>? = null
)
