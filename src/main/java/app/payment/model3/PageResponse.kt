package app.payment.model3

import com.squareup.moshi.Json

/** A page of the user's cash-outs (GET /cashout-service/me/cashouts). */
data class PageResponse(
    @Json(name = "content") val content: List<PaymentTransaction2>? = null
)
