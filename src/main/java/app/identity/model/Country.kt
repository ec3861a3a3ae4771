/*
 * Moshi reads one country from the JSON fields countryId, countryCode and shortName.
 */
package app.identity.model

import com.squareup.moshi.Json

data class Country(
    @Json(name = "countryId")   val countryId: Int,
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "shortName")   val shortName: String
)
