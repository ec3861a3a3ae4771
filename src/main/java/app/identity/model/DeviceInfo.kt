/*
 * Moshi maps device details (channel, manufacture, model and os) as four JSON strings.
 */
package app.identity.model

import com.squareup.moshi.Json

data class DeviceInfo(
    @Json(name = "channel") val channel: String,
    @Json(name = "manufacture") val manufacture: String,
    @Json(name = "model") val model: String,
    @Json(name = "os") val os: String
)
