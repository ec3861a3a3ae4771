package app.campaign.trigger.store

import android.content.Context
import android.view.View
import app.campaign.inapp.trigger.model.meta.InAppConfigMeta
import app.model.SdkInstance
import java.util.Collections

/** The in-apps on screen: per SDK instance their config (by campaign id), and their views. */
object InAppRegistry {
    private val visibleInApps = mutableMapOf<String, MutableMap<String, InAppConfigMeta>>()
    private val visibleViews: MutableMap<String, View> = Collections.synchronizedMap(mutableMapOf())

    @Synchronized
    fun getAllVisibleInAppForInstance(sdkInstance: SdkInstance): Map<String, InAppConfigMeta> =
        visibleInApps[sdkInstance.instanceMeta.instanceId].orEmpty().toMap()

    @Synchronized
    fun addVisibleInApp(sdkInstance: SdkInstance, inAppConfigMeta: InAppConfigMeta) {
        visibleInApps.getOrPut(sdkInstance.instanceMeta.instanceId) { mutableMapOf() }[inAppConfigMeta.campaignId] = inAppConfigMeta
    }

    @Synchronized
    fun removeVisibleInApp(sdkInstance: SdkInstance, campaignId: String) {
        visibleInApps[sdkInstance.instanceMeta.instanceId]?.remove(campaignId)
    }

    fun getVisibleCampaignsView(): MutableMap<String, View> = visibleViews

    /** Keeps the view of an in-app of this instance that is on screen, to take it down later. */
    fun cacheVisibleCampaignViewIfRequired(sdkInstance: SdkInstance, context: Context, campaignId: String, inAppView: View) {
        if (getAllVisibleInAppForInstance(sdkInstance).containsKey(campaignId)) visibleViews[campaignId] = inAppView
    }
}
