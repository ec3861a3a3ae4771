/*
 * Models a device sign-in payload that pairs phone number and PIN with device, app, notification
 * and location details.
 */
package app.auth.model

import com.squareup.moshi.Json

/**
 * Longitude and latitude are strings, and only phoneNumber is var, so it can change after
 * construction.
 */
data class DeviceAuthRequest(
    @Json(name = "phoneNumber") var phoneNumber: String? = null,
    @Json(name = "pin") val pin: String? = null,
    @Json(name = "adsId") val adsId: String? = null,
    @Json(name = "osVersion") val osVersion: String? = null,
    @Json(name = "appVersion") val appVersion: String? = null,
    @Json(name = "deviceModel") val deviceModel: String? = null,
    @Json(name = "notificationId") val notificationId: String? = null,
    @Json(name = "longitude") val longitude: String? = null,
    @Json(name = "latitude") val latitude: String? = null
)
