/*
 * Holds the amount, chosen payment method and transaction id of one payment.
 */
package ui.billing

import app.ui.components.PaymentMethodView

data class PaymentRequest(
    val amount: Double,
    val paymentMethod: PaymentMethodView.PaymentMethod,
    val transactionId: String
)
