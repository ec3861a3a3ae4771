/*
 * Moshi-mapped payment method that pairs a channel with type and method codes, their display
 * titles and an optional PriorityEntry.
 */
package app.payment.model3

import com.squareup.moshi.Json

/**
 * channel is the only non-null field, and id is the only field with a default value.
 */
data class PaymentMethod(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "channel") val channel: IdName,
    @Json(name = "type") val type: String?,
    @Json(name = "typeTitle") val typeTitle: String?,
    @Json(name = "method") val method: String?,
    @Json(name = "methodTitle") val methodTitle: String?,
    @Json(name = "activeAggregatorHasChannel") val activeAggregatorHasChannel: PriorityEntry?
)
