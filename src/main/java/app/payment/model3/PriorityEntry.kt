/*
 * Moshi maps an id and priority pair; each is null when absent from the JSON.
 */
package app.payment.model3

import com.squareup.moshi.Json

data class PriorityEntry(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "priority") val priority: Int? = null,
)
