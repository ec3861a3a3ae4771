/*
 * Builds a non-interactive TrackingEvent that carries one campaign-id attribute and hands it to
 * EventTracker for the given instance. The two functions follow the same steps, but the first
 * reads the id from a Campaign and the second takes the id directly. Each one uses its own
 * attribute key and event name.
 */
package app.brirerio

import android.content.Context
import app.model.SdkInstance
import app.config2.TrackingEvent
import app.config2.tracking.EventTracker
import app.brirerio.model.Campaign
import app.strings.StringLookup

/**
 * Tracks a non-interactive event whose only attribute is the id of [campaign].
 */
fun trackCampaignEvent(
    context: Context,
    sdkInstance: SdkInstance,
    campaign: Campaign,
) {
    val trackingEvent = TrackingEvent().apply {
        addAttribute(StringLookup.getDecodedStringCached("90984"), campaign.campaignId)
        setNonInteractive()
    }
    EventTracker.trackEvent(
        context,
        StringLookup.getDecodedStringCached("90985"),
        trackingEvent,
        sdkInstance.instanceMeta.instanceId,
    )
}

/**
 * Tracks a non-interactive event whose only attribute is [campaignId].
 */
fun trackCampaignEventById(
    context: Context,
    sdkInstance: SdkInstance,
    campaignId: String,
) {
    val trackingEvent = TrackingEvent()
    // The chain relies on addAttribute returning an object on which setNonInteractive can be
    // called.
    trackingEvent
        .addAttribute(
            StringLookup.getDecodedStringCached("90979"),
            campaignId,
        )
        .setNonInteractive()
    // The instance id from sdkInstance selects which instance records the event.
    EventTracker.trackEvent(
        context,
        StringLookup.getDecodedStringCached("90980"),
        trackingEvent,
        sdkInstance.instanceMeta.instanceId,
    )
}
