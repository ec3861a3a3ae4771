/*
 * Wraps the partner list read from the JSON key partners, which defaults to an empty list.
 */
package app.config.injection

import com.squareup.moshi.Json

data class PartnerList(
    @Json(name = "partners")
    val partners: List<Partner> = emptyList(),
)
