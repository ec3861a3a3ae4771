/*
 * On each call, joins manager.tag, the StringLookup text for a fixed key, and the campaignId held
 * in data.campaignData.
 */
package app.campaign.trigger

import app.campaign.model.CampaignDataHolder
import app.strings.StringLookup

internal class DataCampaignLambda(private val manager: InAppManager, private val data: CampaignDataHolder) : () -> String {

    override fun invoke(): String {
        return manager.tag + StringLookup.getDecodedStringCached("84822") + data.campaignData.campaignId
    }
}
