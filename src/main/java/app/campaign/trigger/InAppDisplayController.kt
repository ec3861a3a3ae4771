/*
 * Chooses and shows an instance's in-app campaigns. Each entry point filters the cached campaigns,
 * and firstShowable tries them by descending priority, fetching each payload and checking
 * eligibility. show then either passes the first match to the controller's scheduler, when it has
 * a display delay, or sends it straight to showDelayInApp. showDelayInApp removes it from the
 * scheduled campaigns, then either gives a self-handled campaign to the listener or has the view
 * handler build and draw it.
 */
package app.campaign.trigger

import android.content.Context
import android.os.Bundle
import ads.nativecampaign.model.ContainerCampaign
import ads.nativecampaign.model.InAppPayload
import app.campaign.listener.InAppListener
import app.campaign.model.CampaignDataHolder
import app.campaign.model.CampaignInfo
import app.campaign.model.event.InAppPosition
import app.messaging.rules.InAppCampaign
import app.model.SdkInstance
import app.model.TriggerEvent

/**
 * Picks the campaign to show among an instance's synced campaigns (highest priority first, skipping
 * those not eligible now), fetches its payload and shows it through the view handler: at once, or
 * after the campaign's display delay.
 */
class InAppDisplayController(private val context: Context, private val sdkInstance: SdkInstance) {
    /**
     * Both are looked up again on every access.
     */
    private val controller get() = InAppModuleProvider.getControllerForInstance(sdkInstance)
    private val repository get() = InAppModuleProvider.getRepositoryForInstance(context, sdkInstance)

    /**
     * The sort is stable, so campaigns of equal priority keep their input order; priorities 5, 9,
     * 1 are tried as 9, 5, 1.
     */
    private fun byPriority(campaigns: Collection<InAppCampaign>) =
        campaigns.sortedByDescending { it.campaignMeta.deliveryControl.priority }

    /** The payload of the first campaign that can be shown now, with its campaign. */
    private fun firstShowable(campaigns: Collection<InAppCampaign>): Pair<InAppCampaign, InAppPayload>? {
        for (campaign in byPriority(campaigns)) {
            val payload = try {
                repository.fetchCampaignPayload(campaign)
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { "firstShowable(): payload of ${campaign.campaignMeta.campaignId} not fetched" }
                continue
            }
            // isCampaignEligible also counts the reason for a rejected campaign in the delivery
            // stats.
            if (CampaignUtils.isCampaignEligible(context, sdkInstance, campaign, payload)) return campaign to payload
        }
        return null
    }

    private fun show(campaign: InAppCampaign, payload: InAppPayload, listener: InAppListener?) {
        if (campaign.campaignMeta.displayControl.delay > 0) {
            controller.scheduleInApp(context, campaign, payload, listener)
        } else {
            showDelayInApp(campaign, payload, listener)
        }
    }

    fun showGeneralInApp() {
        val cache = InAppModuleProvider.getCacheForInstance(sdkInstance)
        // General in-apps here are those with no position that are not self-handled.
        val (campaign, payload) = firstShowable(cache.generalCampaigns.filter { it.campaignMeta.position == null && it.campaignType != SELF_HANDLED }) ?: return
        show(campaign, payload, null)
    }

    fun showNudgeInApp(position: InAppPosition) {
        val cache = InAppModuleProvider.getCacheForInstance(sdkInstance)
        // Campaigns for which hasFailedAtPosition returns true are left out of the nudge
        // candidates.
        val (campaign, payload) = firstShowable(cache.generalCampaigns.filter {
            it.campaignMeta.position == position && !app.sdk.inapp.engine.hasFailedAtPosition(it.campaignMeta.campaignId)
        }) ?: return
        show(campaign, payload, null)
    }

    fun showTriggeredInApp(eligibleTriggeredCampaigns: Map<InAppCampaign, TriggerEvent>, listener: InAppListener?) {
        // Only the campaigns are used; their trigger events are not passed on.
        val (campaign, payload) = firstShowable(eligibleTriggeredCampaigns.keys) ?: return
        show(campaign, payload, listener)
    }

    /** A self-handled campaign goes to [listener]; any other is drawn by the view handler. */
    fun showDelayInApp(campaign: InAppCampaign, payload: InAppPayload, listener: InAppListener?) {
        InAppModuleProvider.getCacheForInstance(sdkInstance).scheduledCampaigns.remove(payload.campaignId)
        // Without a listener, a self-handled campaign is built and drawn like any other.
        if (listener != null && campaign.campaignType == SELF_HANDLED) {
            listener.onSelfHandledAvailable(CampaignDataHolder(CampaignInfo(payload.campaignId, payload.campaignName, payload.campaignContext), payload.toString()))
            return
        }
        controller.viewHandler.buildAndShowInApp(context, campaign, payload)
    }

    fun showInAppPreview(campaign: InAppCampaign) {
        // A preview skips the eligibility checks, and a failed fetch is not caught here.
        val payload = repository.fetchCampaignPayload(campaign)
        controller.viewHandler.buildAndShowInApp(context, campaign, payload)
    }

    /** Hands the first eligible self-handled campaign to [listener], or null when there is none. */
    fun showPendingInApp(listener: InAppListener) {
        val cache = InAppModuleProvider.getCacheForInstance(sdkInstance)
        val found = firstShowable(cache.generalCampaigns.filter { it.campaignType == SELF_HANDLED })
        // The listener is called even when nothing is found, and then receives null.
        listener.onSelfHandledAvailable(found?.second?.let {
            CampaignDataHolder(CampaignInfo(it.campaignId, it.campaignName, it.campaignContext), it.toString())
        })
    }

    companion object {
        const val SELF_HANDLED = "self_handled"
    }
}

/** Shows the in-app campaign a push names (the push's campaign id), as a preview. */
class PushToInAppHandler(private val sdkInstance: SdkInstance) {
    fun shownInApp(context: Context, pushPayload: Bundle) {
        // ifEmpty returns from the method when the push carries no campaign id, and an id the
        // repository does not know also ends it.
        val campaignId = com.sdk.pushbase.model.NotificationPayload(pushPayload).campaignId.ifEmpty { return }
        val campaign = InAppModuleProvider.getRepositoryForInstance(context, sdkInstance).getInAppCampaignById(campaignId) ?: return
        sdkInstance.taskHandler.execute(createPreviewTask(context, sdkInstance, campaign))
    }
}
