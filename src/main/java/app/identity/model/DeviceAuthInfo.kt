/*
 * Holds device details plus an optional auth code and state, which Moshi maps to and from JSON
 * keys of the same names.
 */
package app.identity.model

import com.squareup.moshi.Json

data class DeviceAuthInfo(
    @field:Json(name = "channel")
    val channel: String,
    @field:Json(name = "manufacture")
    val manufacture: String,
    @field:Json(name = "model")
    val model: String,
    @field:Json(name = "os")
    val os: String,
    @field:Json(name = "authCode")
    val authCode: String?,
    @field:Json(name = "state")
    val state: String?
)
