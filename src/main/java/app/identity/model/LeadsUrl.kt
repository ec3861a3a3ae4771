/*
 * Pairs a leads id with a URL, both required, under same-named JSON keys.
 */
package app.identity.model

import com.squareup.moshi.Json

data class LeadsUrl(
    @Json(name="leadsId") val leadsId: Int,
    @Json(name="url") val url: String
)
