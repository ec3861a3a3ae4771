/*
 * Builds on invocation a log line with the manager's current campaign id, read when invoked,
 * placed between two cached decoded texts.
 */
package app.campaign.tracking

import app.strings.StringDecoder

internal class ManagerKeySuffixLambda(
	private val manager: CampaignManager
) : () -> String {
	override fun invoke(): String {
		return manager.logPrefix() + StringDecoder.getDecodedStringCached("91201") +
				manager.currentCampaignId() +
				StringDecoder.getDecodedStringCached("91202")
	}
}
