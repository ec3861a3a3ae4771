/*
 * Builds on invocation a log line: manager prefix, a cached decoded text, then the captured node
 * set, rendered by the set's toString from each CampaignNode's own string form.
 */
package app.campaign.tracking

import app.campaign.tracking.model.CampaignNode
import app.strings.StringDecoder

internal class ManagerTriggerPathLambda(
	private val manager: CampaignManager,
	private val triggerCampaignPath: Set<CampaignNode>
) : () -> String {
	override fun invoke(): String {
		return manager.logPrefix() + StringDecoder.getDecodedStringCached("89822") + triggerCampaignPath
	}
}
