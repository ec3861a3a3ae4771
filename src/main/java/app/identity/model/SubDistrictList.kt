package app.identity.model

import com.squareup.moshi.Json

/** The sub-districts of one district. */
data class SubDistrictList(
    @Json(name = "data") val data: List<DataItem> = emptyList()
)
