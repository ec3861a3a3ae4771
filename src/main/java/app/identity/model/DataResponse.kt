/*
 * Moshi wrapper whose data field holds a non-null list of DataItem entries.
 */
package app.identity.model

import com.squareup.moshi.Json

data class DataResponse(
    @Json(name = "data") val data: List<DataItem>
)
