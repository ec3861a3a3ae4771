/*
 * Links an integer lead id to a url, which is nullable and defaults to null when the constructor
 * gets none.
 */
package app.identity.model

import com.squareup.moshi.Json

data class LeadLink(
    @Json(name = "leadsId") val leadsId: Int,
    @Json(name = "url") val url: String? = null
)
