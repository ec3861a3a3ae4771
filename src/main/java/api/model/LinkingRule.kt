/*
 * Moshi-mapped record of one linking rule, with each property bound to the same-named JSON key.
 */
package api.model

import com.squareup.moshi.Json

data class LinkingRule(
    @Json(name = "id") val id: Int,
    @Json(name = "ruleName") val ruleName: String,
    @Json(name = "partner") val partner: String,
    @Json(name = "code") val code: String,
    @Json(name = "description") val description: String
)
