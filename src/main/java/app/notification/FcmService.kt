/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, and sends each message down
 * exactly one of three paths. If a certain data key holds a non-empty value, NotificationBuilder
 * turns the message into a Notification and NotificationDisplay shows it. Otherwise
 * PushNotificationManager checks whether the payload belongs to the platform PushPayloadHandler
 * serves, and anything else goes to FcmMessageHandler. A new token is passed to the push SDK, to
 * AppsFlyer uninstall tracking and to AuthCache.
 */
package app.notification

import android.util.Log
import app.di.core.cache.AuthCache
import app.service.di.NotificationRouter
import app.strings.StringLookup.decodedStr
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import push.notification.handler.PushNotificationManager
import app.sdk.firebase.PushPayloadHandler
import javax.inject.Inject

@AndroidEntryPoint
class FcmService : ComponentManagedMessagingService() {

    @Inject
    lateinit var notificationRouter: NotificationRouter
    @Inject
    lateinit var notificationBuilder: NotificationBuilder
    @Inject
    lateinit var apNotificationService: NotificationDisplay
    @Inject
    lateinit var cacheAuth: AuthCache
    @Inject
    lateinit var apRemoteMessageProcessor: FcmMessageHandler

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A missing key falls back to a looked-up default, so the branch below depends only on the
        // length of whichever string results.
        val dataValue =
            remoteMessage.data[decodedStr("53006")] ?: decodedStr("53007")
        if (dataValue.length > 0) {

            Log.i(decodedStr("53010"), "${decodedStr("53009")}$dataValue")
            // Create and display notification
            val notification =
                notificationBuilder.buildNotificationFragment(applicationContext, remoteMessage, decodedStr("53011"))
            apNotificationService.showNotification(applicationContext, notification)

        } else {
            // This is reached only when that value is empty, and the push manager decides
            // ownership from the raw data map alone.
            if(PushNotificationManager.getInstance().isFromMoEngagePlatform(remoteMessage.data)) {
                // MoEngage push notification -> pass the payload to pushPayloadHandler
                PushPayloadHandler.getInstance().passPushPayload(applicationContext, remoteMessage.data)
            }
            else {
                apRemoteMessageProcessor.processRemoteMessage(this, remoteMessage)
            }
        }

        // The result of this lookup is not used
        remoteMessage.data.containsKey(decodedStr("53013"))
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PushPayloadHandler.getInstance().updateFcmToken(applicationContext, token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        cacheAuth.saveFcmId(token)
    }
}
