package app.auth.model

import com.squareup.moshi.Json

/** The device that gets the account's push notifications: its id and its FCM token. */
data class NotificationDeviceRequest(
    @Json(name = "deviceId")
    val deviceId: String,
    @Json(name = "fcmToken")
    val fcmToken: String
)
