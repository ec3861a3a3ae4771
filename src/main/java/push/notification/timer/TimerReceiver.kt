package push.notification.timer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.pushbase.core.CampaignPayloadReader
import app.pushbase.core.InstanceRegistry
import app.strings.StringDecoder
import sdk.core.instance.SdkInstanceRegistry

/**
 * Receives the alarms a timer notification schedules (see createTimerPendingIntent and
 * createProgressPendingIntent): when its timer ends, the campaign's notification is removed and
 * the campaign is not shown again; a progress tick or a cancelled alarm leaves the notification.
 */
class TimerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val sdkInstance = SdkInstanceRegistry.getDefaultInstance() ?: return
        val extras = intent.extras ?: return
        sdkInstance.logger.log { "TimerReceiver onReceive() : ${intent.action}" }
        if (intent.action != StringDecoder.getDecodedStringCached("88728")) return
        val campaignId = extras.getString(StringDecoder.getDecodedStringCached("88726")).orEmpty()
        if (campaignId.isBlank()) return
        CampaignPayloadReader.dismissNotification(context, 17987, campaignId)
        InstanceRegistry.getCacheForInstance(sdkInstance).repostCampaigns.remove(campaignId)
    }
}
