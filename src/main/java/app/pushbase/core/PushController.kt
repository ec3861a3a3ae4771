package app.pushbase.core

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.sdk.pushbase.model.NotificationPayload
import android.provider.Settings
import app.model.SdkInstance
import app.notify.permission.NotificationPermissionActivity
import sdk.core.instance.SdkInstanceRegistry

/**
 * The push module's entry for the process: finds the instance a payload belongs to, hands clicks
 * to its processor, shows a payload again, and looks after the SDK's channel and the notification
 * permission.
 */
class PushController private constructor() {

    /** Payloads name no instance of their own here, so they belong to the default instance. */
    fun getSdkInstanceForPayload(payload: Bundle): SdkInstance? = SdkInstanceRegistry.getDefaultInstance()

    fun getSdkInstanceForPayload(payload: Map<String, String>): SdkInstance? = SdkInstanceRegistry.getDefaultInstance()

    fun logNotificationClick(context: Context, sdkInstance: SdkInstance, intent: Intent) =
        PushNotificationProcessor(sdkInstance).logNotificationClicked(context, intent)

    fun logNotificationClick(context: Context, sdkInstance: SdkInstance, payload: Bundle) =
        PushNotificationProcessor(sdkInstance).logNotificationClicked(context, payload)

    fun handlePushNotification(context: Context, payload: Bundle) {
        val sdkInstance = getSdkInstanceForPayload(payload) ?: return
        CampaignPayloadReader.handleCampaignPayload(context, sdkInstance, payload)
    }

    /** Opens the system's notification settings of the app. */
    fun navigateToSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Asks for the notification permission (Android 13 and later) unless it is granted already. */
    fun requestPushPermission(context: Context, isFromHost: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) return
        context.startActivity(Intent(context, NotificationPermissionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun createMoEngageChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(NotificationManager::class.java)
        if (manager.getNotificationChannel(PushHandler.CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(PushHandler.CHANNEL_ID, context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    fun updatePushPermissionRequestCount(context: Context, count: Int) {
        val sdkInstance = SdkInstanceRegistry.getDefaultInstance() ?: return
        InstanceRegistry.getRepositoryForInstance(context, sdkInstance).updatePushPermissionRequestCount(count)
    }

    /** A campaign's notification went away (dismissed or its timer ended): it is not shown again. */
    fun handleNotificationCancelled(context: Context, payload: Bundle, sdkInstance: SdkInstance) {
        val campaignId = NotificationPayload(payload).campaignId
        InstanceRegistry.getCacheForInstance(sdkInstance).repostCampaigns.remove(campaignId)
        sdkInstance.logger.log { "PushController handleNotificationCancelled() : $campaignId" }
    }

    /** Keeps a timer campaign so it can be shown again until [expiryTime] (epoch millis). */
    fun storeRepostCampaignPayload(context: Context, sdkInstance: SdkInstance, payload: NotificationPayload, expiryTime: Long) {
        InstanceRegistry.getCacheForInstance(sdkInstance).repostCampaigns[payload.campaignId] = payload.payload to expiryTime
    }

    companion object {
        private val instance = PushController()

        @JvmStatic
        fun getInstance(): PushController = instance
    }
}
