/*
 * Pairs a payment's total price with its transaction id.
 */
package paylater.ui.paymentresult

data class PaymentSummary(
    val amount: Double,
    val transactionId: String
)
