/*
 * Builds on invocation a log line: manager prefix, a cached decoded text, then the captured
 * campaign id.
 */
package app.campaign.tracking

import app.strings.StringDecoder

internal class ManagerIdCheckLambda(
	private val manager: CampaignManager,
	private val campaignId: String
) : () -> String {
	override fun invoke(): String {
		return manager.logPrefix() + StringDecoder.getDecodedStringCached("89566") +
				campaignId
	}
}
