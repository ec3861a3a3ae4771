/*
 * Holds one string key and value, mapped by Moshi to dataKey and dataValue.
 */
package app.identity.model

import com.squareup.moshi.Json

data class DataPair(
    @Json(name = "dataKey") val dataKey: String,
    @Json(name = "dataValue") val dataValue: String
)
