/*
 * On each call, joins manager.tag, the StringLookup text for a fixed key, and the campaignId read
 * from the campaign's campaignMeta.
 */
package app.campaign.trigger

import app.messaging.rules.InAppCampaign
import app.strings.StringLookup

internal class ContextInAppLambda(
    private val manager: InAppManager,
    private val contextBasedInApp: InAppCampaign
) : () -> String {

    override fun invoke(): String {
        return manager.tag + StringLookup.getDecodedStringCached("84044") + contextBasedInApp.campaignMeta.campaignId
    }
}
