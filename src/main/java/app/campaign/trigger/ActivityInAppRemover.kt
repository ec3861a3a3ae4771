/*
 * Removes a shown in-app view from whichever activity ActivityTracker reports as current, logs
 * that, then cancels the manager's auto-dismiss runnable keyed by the constructor activity's class
 * name and the campaign id.
 */
package app.campaign.trigger

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.campaign.inapp.trigger.model.meta.InAppConfigMeta

internal class ActivityInAppRemover(
    private val inAppConfigMeta: InAppConfigMeta,
    private val manager: InAppDisplayManager,
    private val activity: Activity,
) : Function0<Unit> {
    override fun invoke() {
        // Find and remove the in-app view from the current activity
        val currentActivity = ActivityTracker.activity
        val containerView =
            currentActivity?.window?.findViewById<View>(inAppConfigMeta.containerId)
        // A null activity or an unknown container id leaves the hierarchy untouched; the found
        // view's parent is cast to ViewGroup.
        containerView?.let {
            (it.parent as ViewGroup).removeView(it)
            CampaignUtils.logInAppViewRemoved(
                manager.sdkInstance, inAppConfigMeta,
                ActivityTracker.notNullCurrentActivityName
            )
        }

        // Remove the auto-dismiss runnable
        val activityClassName = activity::class.java.name
        // Runs even when no view was found, so the pending dismiss is dropped either way.
        manager.removeAutoDismissRunnable(activityClassName, inAppConfigMeta.campaignId)
    }
}
