/*
 * Carries four device strings, each bound by Moshi to a JSON key spelled exactly like its
 * property.
 */
package app.cashin.model

import com.squareup.moshi.Json

data class DeviceInfo(@Json(name = "manufacture") val manufacture: String,
                      @Json(name = "os") val os: String,
                      @Json(name = "osVersion") val osVersion: String,
                      @Json(name = "model") val model: String
)
