/*
 * Posts each campaign's notification on the channel under the fixed NOTIFICATION_ID, tagged with
 * the campaign id. A campaign shown again replaces its own notification, while different campaigns
 * stay side by side. The channel is created first when it is missing. The tap intent is the app's
 * launch intent carrying the whole payload.
 */
package app.pushbase.core

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.model.SdkInstance

/**
 * Shows the push campaigns of one instance: one notification per campaign, tagged with its id, on
 * the SDK's channel; tapping it opens the app with the campaign's payload.
 */
class PushHandler(private val sdkInstance: SdkInstance) {

    fun showNotification(context: Context, payload: Bundle, campaignId: String) {
        // Creates the channel if needed, since from Android O a notification on a missing channel
        // is not shown.
        PushController.getInstance().createMoEngageChannels(context)
        // Null when the package has no launch activity. The notification is then posted with no
        // tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)?.putExtras(payload)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(payload.getString(CampaignPayloadReader.KEY_TITLE))
            .setContentText(payload.getString(CampaignPayloadReader.KEY_MESSAGE))
            .setAutoCancel(true)
        if (launch != null) {
            builder.setContentIntent(
                PendingIntent.getActivity(context, campaignId.hashCode(), launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        context.getSystemService(NotificationManager::class.java).notify(campaignId, NOTIFICATION_ID, builder.build())
        sdkInstance.logger.log { "PushHandler showNotification() : $campaignId" }
    }

    companion object {
        const val CHANNEL_ID = "push_campaigns"
        const val NOTIFICATION_ID = 17987
    }
}
