/*
 * Moshi binds the JSON "data" array to a list of IdNamePair entries.
 */
package app.identity.model

import com.squareup.moshi.Json

data class DataListResponse(
    @Json(name = "data") val data: List<IdNamePair>
)
