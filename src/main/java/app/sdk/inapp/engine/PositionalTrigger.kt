package app.sdk.inapp.engine

import app.campaign.model.event.InAppPosition
import app.campaign.trigger.ActivityTracker
import app.campaign.trigger.InAppModuleProvider
import app.model.SdkInstance
import java.util.Collections

/** Campaigns that failed to show at their position in this session: not tried there again. */
private val failedPositional: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

fun hasFailedAtPosition(campaignId: String): Boolean = campaignId in failedPositional

/**
 * A nudge at [position] could not be shown: the next campaign for that position is tried instead,
 * while an activity is in the foreground.
 */
fun triggerForPosition(sdkInstance: SdkInstance, position: InAppPosition, campaignId: String) {
    failedPositional.add(campaignId)
    sdkInstance.logger.log { "triggerForPosition(): $campaignId failed at $position" }
    val activity = ActivityTracker.activity ?: return
    InAppModuleProvider.getControllerForInstance(sdkInstance).showNudgeIfPossible(activity.applicationContext, position)
}
