/*
 * Stand-in for the marketing SDK's Firebase push entry (MoEngage's firebase module): takes the payloads of its
 * own pushes, which it keeps and hands to the SDK's push module (PushNotificationManager), and the FCM token.
 * Nothing is sent anywhere.
 */
package app.sdk.firebase

import android.content.Context
import push.notification.handler.PushNotificationManager

class PushPayloadHandler private constructor() {
    val payloads = mutableListOf<Map<String, String>>()
    var fcmToken: String? = null
        private set

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        payloads += payload
        PushNotificationManager.getInstance().logNotificationReceived(context, payload)
    }

    fun updateFcmToken(context: Context, token: String) {
        fcmToken = token
    }

    companion object {
        private val instance = PushPayloadHandler()

        @JvmStatic
        fun getInstance(): PushPayloadHandler = instance
    }
}
