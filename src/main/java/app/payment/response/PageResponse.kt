package app.payment.response

import com.squareup.moshi.Json

/** A page of the account's QRIS transactions (GET /qris-service/me/transactions?token=...). */
data class PageResponse(
    @Json(name = "content") val content: List<PaymentDetails>? = null
)
