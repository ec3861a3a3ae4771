/*
 * Pairs a required method name with an Int amount; neither has a default.
 */
package app.loan.model

import com.squareup.moshi.Json

data class PaymentMethodAmount(
    @field:Json(name = "method") val method: String,
    @field:Json(name = "amount") val amount: Int
)
