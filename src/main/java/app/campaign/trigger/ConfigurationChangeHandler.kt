/*
 * A process-wide singleton that remembers the in-apps on screen, each with the instance that
 * showed it: one general in-app, plus any number of nudges keyed by campaign id. Saving and
 * clearing also add or remove the campaign in InAppRegistry's visible list.
 * showInAppOnConfigurationChange rebuilds the saved entries of one instance on the new activity.
 */
package app.campaign.trigger

import android.app.Activity
import ads.nativecampaign.model.InAppPayload
import app.campaign.inapp.trigger.model.meta.InAppConfigMeta
import app.campaign.trigger.store.InAppRegistry
import app.model.SdkInstance

/**
 * Keeps the in-apps on screen so that, when the activity is re-created by a configuration change
 * (rotation), they are drawn again on the new activity.
 */
class ConfigurationChangeHandler private constructor() {
    /**
     * A later general in-app replaces the earlier one. Saved entries stay until the clear or
     * remove calls, even after they have been redrawn.
     */
    private var generalInApp: Pair<InAppPayload, SdkInstance>? = null
    private val nudges = mutableMapOf<String, Pair<InAppPayload, SdkInstance>>()
    private var isConfigurationChanged = false

    @Synchronized
    fun saveLastInAppShownData(payload: InAppPayload, sdkInstance: SdkInstance) {
        InAppRegistry.addVisibleInApp(sdkInstance, payload.toCampaign(sdkInstance))
        // The template type picks the slot, and a nudge saved again under the same campaign id
        // replaces its earlier entry.
        if (payload.templateType == app.strings.StringLookup.getDecodedStringCached("84918")) nudges[payload.campaignId] = payload to sdkInstance
        else generalInApp = payload to sdkInstance
    }

    @Synchronized
    fun clearGeneralInAppFromConfigCache() {
        generalInApp?.let { (payload, sdkInstance) -> InAppRegistry.removeVisibleInApp(sdkInstance, payload.campaignId) }
        generalInApp = null
    }

    @Synchronized
    fun removeNudgeInAppFromConfigCache(inAppConfigMeta: InAppConfigMeta) {
        nudges.remove(inAppConfigMeta.campaignId)?.let { (_, sdkInstance) -> InAppRegistry.removeVisibleInApp(sdkInstance, inAppConfigMeta.campaignId) }
    }

    fun onConfigurationChanged(isChanged: Boolean) {
        isConfigurationChanged = isChanged
    }

    /** Draws the saved in-apps of [sdkInstance] again on [activity]. */
    fun showInAppOnConfigurationChange(activity: Activity, sdkInstance: SdkInstance) {
        // The entries are copied under the lock and built outside it. The instance is compared by
        // identity, so entries saved by another instance are skipped.
        val saved = synchronized(this) { listOfNotNull(generalInApp) + nudges.values }.filter { it.second === sdkInstance }
        val viewHandler = InAppModuleProvider.getControllerForInstance(sdkInstance).viewHandler
        for ((payload, _) in saved) {
            // A payload the view handler cannot build is skipped, and the rest are still drawn.
            val view = viewHandler.buildInApp(payload, CampaignUtils.getViewCreationMeta(activity)) ?: continue
            viewHandler.addInAppToViewHierarchy(activity, view, payload, true)
        }
        isConfigurationChanged = false
    }

    companion object {
        private val instance = ConfigurationChangeHandler()

        @JvmStatic
        fun getInstance(): ConfigurationChangeHandler = instance
    }
}
