package app.campaign.trigger

import android.content.Context
import app.campaign.inapp.trigger.model.meta.InAppConfigMeta
import app.campaign.model.CampaignInfo
import app.campaign.trigger.store.InAppRegistry
import app.model.SdkInstance

/** Records what happened to a campaign's in-app: shown, dismissed or removed (with why). */
object InAppCampaignStore {

    /** Counts the impression in the delivery stats (the campaign's own state is counted by its SHOWN task). */
    fun saveShownCampaign(context: Context, sdkInstance: SdkInstance, campaignInfo: CampaignInfo) {
        InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance).count(campaignInfo.campaignId, SHOWN)
    }

    private const val SHOWN = "SHOWN"

    fun recordDismiss(context: Context, sdkInstance: SdkInstance, inAppConfigMeta: InAppConfigMeta, reason: String) =
        taken(sdkInstance, inAppConfigMeta, reason)

    fun onCampaignRemoved(context: Context, sdkInstance: SdkInstance, inAppConfigMeta: InAppConfigMeta, reason: String) =
        taken(sdkInstance, inAppConfigMeta, reason)

    fun markAsShown(context: Context, sdkInstance: SdkInstance, inAppConfigMeta: InAppConfigMeta, reason: String) =
        taken(sdkInstance, inAppConfigMeta, reason)

    private fun taken(sdkInstance: SdkInstance, inAppConfigMeta: InAppConfigMeta, reason: String) {
        InAppRegistry.removeVisibleInApp(sdkInstance, inAppConfigMeta.campaignId)
        InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance).count(inAppConfigMeta.campaignId, reason)
    }
}
