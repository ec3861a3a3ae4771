/*
 * Wraps the JSON object whose "countries" array Moshi maps into a list of Country values.
 */
package app.identity.model

import com.squareup.moshi.Json

data class CountryList(
    @Json(name = "countries") val countries: List<Country>
)
