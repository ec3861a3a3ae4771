/*
 * Models one device login as Moshi JSON, giving each property the JSON key of the same name.
 */
package app.identity.model

import com.squareup.moshi.Json

data class DeviceLoginInfo(
    @field:Json(name = "channel")
    val channel: String,
    @field:Json(name = "manufacture")
    val manufacture: String,
    @field:Json(name = "model")
    val model: String,
    @field:Json(name = "os")
    val os: String,
    @field:Json(name = "authCode")
    val authCode: String,
    @field:Json(name = "state")
    val state: String,
    @field:Json(name = "phoneNumber")
    val phoneNumber: String
)
