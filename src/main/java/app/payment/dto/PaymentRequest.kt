/*
 * Mutable, Serializable payment request; payments and pin have no defaults, so every caller must
 * supply them.
 */
package app.payment.dto

import java.io.Serializable

data class PaymentRequest(
    var tipAmount: Double? = 0.0,
    var amount: Double? = 0.0,
    var payments: List<PaymentOption>,
    var promotions: List<CouponRequest>? = null,
    var pin: String
) : Serializable
