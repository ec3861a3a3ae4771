/*
 * Moshi model holding the JSON "content" list of transfer recipients; the list is nullable and
 * empty when no argument is given.
 */
package app.payment.model3

import com.squareup.moshi.Json

data class ContentResponse(
    @Json(name = "content") val content: List<TransferRecipient>? = emptyList()
)
