/*
 * Decides whether a triggered campaign may be shown, then shows its notification at once or
 * schedules it through AlarmManager. A scheduled one returns through TriggerIntentService, with an
 * intent that carries the instance id, the campaign id, the payload as JSON text and the offline
 * flag. showScheduledNotification parses that text back and joins the same show path. Showing
 * posts the notification, records the show in the instance's repository and tracks the campaign
 * event.
 */
package app.brirerio

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.brirerio.model.Campaign
import app.device.id.TimeUtils
import app.model.SdkInstance
import app.strings.StringLookup
import org.json.JSONObject
import java.util.Calendar

/** Shows a triggered campaign's notification now or at its delay, and records the show. */
internal class NotificationDispatcher(private val sdkInstance: SdkInstance) {

    /** Without the server's answer a campaign is shown only when it allows offline delivery outside do-not-disturb. */
    fun processOfflineNotification(context: Context, campaign: Campaign) {
        val repository = TriggerControllerRegistry.getRepositoryForInstance(context, sdkInstance)
        val calendar = Calendar.getInstance()
        val dnd = repository.getDndTime()
        val checker = CampaignEligibilityChecker(sdkInstance.logger)
        // With no do-not-disturb window stored, only a non-empty payload and the offline flag
        // decide. With a window, the checker also gets the current hour and minute.
        val allowed = if (dnd == null) {
            !checker.isPayloadEmpty(campaign) && campaign.deliveryControls.shouldShowOffline
        } else {
            checker.canShowCampaignOffline(campaign, dnd, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        }
        if (allowed) showNotificationOrScheduleNotification(context, campaign, true)
    }

    fun showNotificationOrScheduleNotification(context: Context, campaign: Campaign, isOffline: Boolean = false) {
        val payload = campaign.notificationPayload ?: return
        val delay = campaign.deliveryControls.showDelay
        // A zero or negative delay shows the notification at once. A positive delay is added to
        // TimeUtils.currentMillis(), so it counts in the same unit.
        if (delay <= 0) {
            show(context, campaign.campaignId, payload, isOffline)
            return
        }
        val intent = Intent(context, TriggerIntentService::class.java).apply {
            action = StringLookup.getDecodedStringCached("90015")
            putExtra(StringLookup.getDecodedStringCached("90014"), sdkInstance.instanceMeta.instanceId)
            putExtra(StringLookup.getDecodedStringCached("90017"), campaign.campaignId)
            putExtra(StringLookup.getDecodedStringCached("90019"), payload.toString())
            putExtra(StringLookup.getDecodedStringCached("90021"), isOffline)
        }
        // The request code is the hash of the campaign id, and FLAG_UPDATE_CURRENT keeps one
        // pending intent per campaign. Scheduling the same campaign again therefore replaces the
        // earlier alarm and its extras.
        val pendingIntent = PendingIntent.getService(
            context, campaign.campaignId.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, TimeUtils.currentMillis() + delay, pendingIntent)
    }

    fun showScheduledNotification(context: Context, campaignId: String?, payload: String?, isOffline: Boolean) {
        if (campaignId.isNullOrBlank() || payload.isNullOrBlank()) return
        // JSONObject throws JSONException on text that is not a JSON object.
        show(context, campaignId, JSONObject(payload), isOffline)
    }

    private fun show(context: Context, campaignId: String, payload: JSONObject, isOffline: Boolean) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps that channel, so this runs on every
            // show.
            manager.createNotificationChannel(
                NotificationChannel(BrireRioConstants.MODULE_TAG, BrireRioConstants.MODULE_TAG, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, BrireRioConstants.MODULE_TAG)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(payload.optString("title"))
            .setContentText(payload.optString("message"))
            .setAutoCancel(true)
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
        }
        // The notification id is the hash of the campaign id, so showing the same campaign again
        // replaces its earlier notification.
        manager.notify(campaignId.hashCode(), builder.build())
        // If the repository no longer lists the campaign, the return inside the argument leaves
        // show before the show is recorded and the event tracked, although the notification is
        // already posted.
        TriggerControllerRegistry.getRepositoryForInstance(context, sdkInstance).onCampaignShown(
            TriggerControllerRegistry.getRepositoryForInstance(context, sdkInstance).getCampaigns()
                .firstOrNull { it.campaignId == campaignId } ?: return,
            TimeUtils.currentMillis()
        )
        trackCampaignEventById(context, sdkInstance, campaignId)
    }
}
