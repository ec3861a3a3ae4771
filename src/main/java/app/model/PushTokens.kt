/*
 * Holds two non-null push token strings, one for FCM and one OEM.
 */
package app.model

class PushTokens(
    val fcmToken: String,
    val oemToken: String
)
