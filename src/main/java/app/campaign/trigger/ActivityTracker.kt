package app.campaign.trigger

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import ads.nativecampaign.model.ContainerCampaign
import ads.nativecampaign.model.InAppPayload
import app.model.SdkInstance
import app.strings.StringLookup
import java.lang.ref.WeakReference

/**
 * Knows the activity in the foreground (held weakly) and what in-apps it shows: one general in-app
 * at a time, and nudges by position up to a limit per activity.
 */
object ActivityTracker {
    private var activityReference: WeakReference<Activity>? = null
    private var inAppVisible = false

    val activity: Activity?
        get() = activityReference?.get()

    /** The foreground activity; throws when there is none. */
    val currentActivity: Activity
        get() = activity ?: throw IllegalStateException("No activity in the foreground")

    val currentActivityName: String?
        get() = activity?.javaClass?.name

    val notNullCurrentActivityName: String
        get() = currentActivityName ?: ""

    fun initialiseModule() {
        activityReference = null
        inAppVisible = false
    }

    fun registerActivity(activity: Activity) {
        activityReference = WeakReference(activity)
    }

    fun onResume(activity: Activity) = registerActivity(activity)

    fun onCreateActivity(activity: Activity) = registerActivity(activity)

    fun unRegisterActivity(activity: Activity) {
        if (this.activity === activity) activityReference = null
    }

    fun onDestroyActivity(activity: Activity) {
        NudgeDisplayLimits.clear(activity.javaClass.name)
        unRegisterActivity(activity)
    }

    fun isInAppVisible(): Boolean = inAppVisible

    fun updateInAppVisibility(isVisible: Boolean) {
        inAppVisible = isVisible
    }

    fun isNudgePositionVisible(position: app.campaign.model.event.InAppPosition, activityName: String): Boolean =
        NudgeDisplayLimits.isPositionOccupied(position, activityName)

    fun hasMaxNudgeDisplayLimitReached(activityName: String): Boolean = NudgeDisplayLimits.hasReachedLimit(activityName)

    fun releaseNudgePosition(position: app.campaign.model.event.InAppPosition, activityName: String) =
        NudgeDisplayLimits.release(position, activityName)

    /**
     * Adds [view] over [rootView]. A nudge takes its position on the activity; any other in-app
     * makes the one visible in-app. False when the view could not be added.
     */
    fun addInAppToViewHierarchy(
        rootView: FrameLayout,
        view: View,
        payload: InAppPayload,
        sdkInstance: SdkInstance,
        activityName: String,
    ): Boolean {
        if (view.parent != null) return false
        rootView.addView(view)
        if (payload.templateType == StringLookup.getDecodedStringCached("84918") && payload is ContainerCampaign) {
            NudgeDisplayLimits.occupy(payload.position, activityName)
        } else {
            updateInAppVisibility(true)
        }
        sdkInstance.logger.log { "addInAppToViewHierarchy(): ${payload.campaignId} added on $activityName" }
        return true
    }
}
