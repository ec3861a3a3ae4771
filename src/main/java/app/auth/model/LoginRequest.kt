/*
 * Describes a login call: the four credential-style fields default to null, so callers set only
 * what their flow uses, while device model, OS version, app version and notification id are always
 * required.
 */
package app.auth.model

import com.squareup.moshi.Json

data class LoginRequest(
    @Json(name = "adsId") val adsId: String? = null,
    @Json(name = "userName") val userName: String? = null,
    @Json(name = "password") val password: String? = null,
    @Json(name = "claim") val claim: String? = null,
    @Json(name = "deviceModel") val deviceModel: String,
    @Json(name = "osVersion") val osVersion: String,
    @Json(name = "appVersion") val appVersion: String,
    @Json(name = "notificationId") val notificationId: String
)
