/*
 * On each call, joins manager.tag, the StringLookup text for a fixed key, and the config's
 * campaignId.
 */
package app.campaign.trigger

import app.campaign.inapp.trigger.model.meta.InAppConfigMeta
import app.strings.StringLookup

internal class CampaignItemLambda(private val manager: InAppManager, private val config: InAppConfigMeta) : () -> String {

    override fun invoke(): String {
        return manager.tag + StringLookup.getDecodedStringCached("84062") + config.campaignId
    }
}
