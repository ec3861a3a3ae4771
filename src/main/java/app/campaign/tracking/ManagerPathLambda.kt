/*
 * Builds on invocation a log line: manager prefix, a cached decoded text, then the captured path
 * info rendered through its toString().
 */
package app.campaign.tracking

import app.campaign.tracking.model.CampaignPathInfo
import app.strings.StringDecoder

internal class ManagerPathLambda(
	private val manager: CampaignManager,
	private val campaignPath: CampaignPathInfo
) : () -> String {
	override fun invoke(): String {
		return manager.logPrefix() + StringDecoder.getDecodedStringCached("91123") + campaignPath
	}
}
