package app.campaign.trigger.handlers

import android.content.Context
import app.campaign.trigger.InAppDisplayController
import app.campaign.trigger.InAppModuleProvider
import app.campaign.trigger.model.event.CampaignUpdateType
import app.model.SdkInstance

/** On app open: syncs the in-app meta, then resumes a stored test session. */
class AppOpenHandler(private val context: Context, private val sdkInstance: SdkInstance) {
    fun onAppOpen() {
        val controller = InAppModuleProvider.getControllerForInstance(sdkInstance)
        controller.syncMeta(context)
        controller.handleTestInAppSession(context)
    }
}

/** Counts a show of a campaign in its stored state; [refreshCache] also puts the new state in the cache. */
class CampaignStateUpdater(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val updateType: CampaignUpdateType,
    private val campaignId: String,
    private val refreshCache: Boolean,
) {
    fun update() {
        val repository = InAppModuleProvider.getRepositoryForInstance(context, sdkInstance)
        repository.updateCampaignState(campaignId, shown = updateType == CampaignUpdateType.SHOWN, clicked = false)
        if (refreshCache) repository.updateCache()
    }
}

/** Shows one self-handled campaign, named by id, to the listener the app set. */
class SelfHandledInApp(private val context: Context, private val sdkInstance: SdkInstance, private val campaignId: String) {
    fun show() {
        val campaign = InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).getInAppCampaignById(campaignId) ?: return
        val listener = InAppModuleProvider.getCacheForInstance(sdkInstance).selfHandledListener ?: return
        val payload = InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).fetchCampaignPayload(campaign)
        InAppDisplayController(context, sdkInstance).showDelayInApp(campaign, payload, listener)
    }
}
