/*
 * Returns, when invoked, the manager's tag, then a cached string looked up by key, then the
 * campaign-to-event map as text.
 */
package app.campaign.trigger

import app.messaging.rules.InAppCampaign
import app.strings.StringLookup
import app.model.TriggerEvent

internal
class InAppManagerCampaignsLambda11(
    private val manager: InAppManager,
    private val `$eligibleTriggeredCampaigns`: Map<InAppCampaign, TriggerEvent>,
) : () -> String {
    override fun invoke(): String = manager.tag + StringLookup.getDecodedStringCached(
        "85355") + `$eligibleTriggeredCampaigns`
}
