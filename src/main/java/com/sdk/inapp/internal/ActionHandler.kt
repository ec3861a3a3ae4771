/*
 * Turns a click on an in-app widget into its effects. A button's action list is run item by item
 * through this same method. A content action marks the campaign clicked in storage and notifies
 * lifecycle listeners. A dismiss removes the in-app's view from its parent and records the
 * dismissal. Each call first converts the payload into the campaign form that the repository,
 * controller and store all take.
 */
package com.sdk.inapp.internal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ads.nativecampaign.model.ContainerCampaign
import app.campaign.trigger.InAppCampaignStore
import app.campaign.trigger.InAppModuleProvider
import app.campaign.trigger.model.event.LifecycleEvent
import app.campaign.trigger.toCampaign
import app.inapp.engine.view.showInApp
import app.model.SdkInstance
import app.sdk.inapp.engine.model.action.ContentAction
import com.sdk.inapp.internal.model.actions.ButtonAction
import com.sdk.inapp.model.actions.DismissAction
import com.sdk.inapp.model.actions.ViewHolderState

/** Runs what a clicked widget of an in-app asks for, over [activity]. */
class ActionHandler(private val activity: Activity, private val sdkInstance: SdkInstance) {

    /**
     * Recursive for ButtonAction: each nested action gets the same view and payload, in list
     * order, so one button can combine a content action with a dismiss.
     */
    fun onActionPerformed(inAppView: View, action: ViewHolderState, payload: ContainerCampaign) {
        sdkInstance.logger.log { "onActionPerformed(): $action on ${payload.campaignId}" }
        val inAppConfigMeta = payload.toCampaign(sdkInstance)
        when (action) {
            is ButtonAction -> action.actions.forEach { onActionPerformed(inAppView, it, payload) }
            is ContentAction -> {
                // shown = false with clicked = true records the click without marking the campaign
                // as shown again.
                InAppModuleProvider.getRepositoryForInstance(activity, sdkInstance)
                    .updateCampaignState(payload.campaignId, shown = false, clicked = true)
                InAppModuleProvider.getControllerForInstance(sdkInstance).notifyLifecycleChange(inAppConfigMeta, LifecycleEvent.CLICKED)
            }
            is DismissAction -> {
                (inAppView.parent as? ViewGroup)?.removeView(inAppView)
                showInApp(sdkInstance, inAppConfigMeta, activity.applicationContext)
                InAppCampaignStore.recordDismiss(activity.applicationContext, sdkInstance, inAppConfigMeta, "DISMISSED")
            }
        }
    }
}
