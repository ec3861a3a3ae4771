/*
 * Links a deviceId and channel to latitude and longitude, all held as strings under matching JSON
 * key names.
 */
package app.cashin.model

import com.squareup.moshi.Json

data class DeviceLocation(@Json(name = "latitude") val latitude: String,
                          @Json(name = "channel") val channel: String,
                          @Json(name = "deviceId") val deviceId: String,
                          @Json(name = "longitude") val longitude: String
)
