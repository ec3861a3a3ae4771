/*
 * Records a push campaign's delivery and click through EventTracker under the instance's id. Both
 * go through track, which differs only in event name and whether the event counts as interactive.
 */
package app.pushbase.core

import android.content.Context
import android.os.Bundle
import app.config2.TrackingEvent
import app.config2.tracking.EventTracker
import app.model.SdkInstance
import app.strings.StringDecoder

/** Tracks a push campaign's delivery and its click as events of the instance, with the campaign's id. */
internal object PushTrackingHelper {

    const val EVENT_RECEIVED = "push_received"
    const val EVENT_CLICKED = "push_clicked"

    fun trackPushReceived(context: Context, sdkInstance: SdkInstance, pushPayload: Bundle) =
        track(context, sdkInstance, pushPayload, EVENT_RECEIVED, false)

    fun trackNotificationClick(context: Context, sdkInstance: SdkInstance, pushPayload: Bundle) =
        track(context, sdkInstance, pushPayload, EVENT_CLICKED, true)

    private fun track(context: Context, sdkInstance: SdkInstance, pushPayload: Bundle, name: String, interactive: Boolean) {
        // The same decoded key names the attribute and is read from the payload. A payload without
        // it passes null as the value.
        val campaignIdKey = StringDecoder.decode("88387")
        val event = TrackingEvent().addAttribute(campaignIdKey, pushPayload.getString(campaignIdKey))
        // Only the delivery event is marked non-interactive. A click counts as an interaction.
        if (!interactive) event.setNonInteractive()
        EventTracker.trackEvent(context, name, event, sdkInstance.instanceMeta.instanceId)
    }
}
