/*
 * Builds on invocation a log line: the manager's prefix plus one cached decoded text.
 */
package app.campaign.tracking

import app.strings.StringDecoder

internal class ManagerDoneLambda(
	private val manager: CampaignManager
) : () -> String {
	override fun invoke(): String {
		return manager.logPrefix() + StringDecoder.getDecodedStringCached("89644")
	}
}
