/*
 * Moshi-mapped account snapshot that pairs a pin with lists of payment-method amounts and loan
 * bill details.
 */
package app.loan.model

import com.squareup.moshi.Json

data class AccountSummary(
    @Json(name = "pin") val pin: String,
    @Json(name = "payments") val payments: List<PaymentMethodAmount>,
    @Json(name = "loans") val loans: List<LoanBillDetail>,
)
