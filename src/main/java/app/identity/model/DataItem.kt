package app.identity.model

import com.squareup.moshi.Json

/** One address entry (city) of the partner's address lists. */
data class DataItem(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "name") val name: String? = null
)
