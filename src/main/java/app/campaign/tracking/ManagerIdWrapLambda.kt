/*
 * Builds on invocation a log line: manager prefix, a cached decoded text, the captured campaign
 * id, then a second decoded text.
 */
package app.campaign.tracking

import app.strings.StringDecoder

internal class ManagerIdWrapLambda(
	private val manager: CampaignManager,
	private val campaignId: String
) : () -> String {
	override fun invoke(): String {
		return manager.logPrefix() + StringDecoder.getDecodedStringCached("90125") +
				campaignId +
				StringDecoder.getDecodedStringCached("90126")
	}
}
