/*
 * Maps a parsed in-app payload to the config meta used to display it. The target type depends on
 * the payload's runtime subtype and, for container campaigns, on their template type. Each result
 * carries the SDK instance id.
 */
package app.campaign.trigger

import app.model.SdkInstance
import ads.nativecampaign.model.ContainerCampaign
import ads.nativecampaign.model.HtmlCampaignPayload
import ads.nativecampaign.model.InAppPayload
import app.campaign.inapp.trigger.model.meta.HtmlInAppConfigMeta
import app.campaign.inapp.trigger.model.meta.InAppConfigMeta
import app.campaign.inapp.trigger.model.meta.InAppConfigMetaWithContainer
import app.strings.StringDecoder

fun InAppPayload.toCampaign(sdkInstance: SdkInstance): InAppConfigMeta {
    return when (this) {
        is ContainerCampaign -> {
            // Only the template type equal to this decoded constant gets the variant that includes
            // position. Any other container template gets the plain meta, which has no position.
            if (templateType == StringDecoder.getDecodedStringCached("83170")) {
                InAppConfigMetaWithContainer(
                    sdkInstance.instanceMeta.instanceId,
                    campaignId,
                    CampaignUtils.getContainerId(this),
                    supportedOrientations,
                    position,
                    inAppType,
                    templateType,
                    campaignName,
                    campaignContext,
                    primaryContainer
                )
            } else {
                InAppConfigMeta(
                    sdkInstance.instanceMeta.instanceId,
                    campaignId,
                    CampaignUtils.getContainerId(this),
                    supportedOrientations,
                    inAppType,
                    templateType,
                    campaignName,
                    campaignContext,
                    primaryContainer
                )
            }
        }

        is HtmlCampaignPayload -> {
            // HTML payloads are wrapped whole instead of being copied field by field.
            HtmlInAppConfigMeta(
                sdkInstance.instanceMeta.instanceId,
                this
            )
        }

        else -> throw ClassCastException(StringDecoder.getDecodedStringCached("83171"))
    }
}
