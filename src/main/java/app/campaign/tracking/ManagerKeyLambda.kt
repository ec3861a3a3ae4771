/*
 * Builds on invocation a log line ending in the manager's current campaign id, read when invoked
 * rather than when constructed.
 */
package app.campaign.tracking

import app.strings.StringDecoder

internal class ManagerKeyLambda(
	private val manager: CampaignManager
) : () -> String {
	override fun invoke(): String {
		return manager.logPrefix() + StringDecoder.getDecodedStringCached("91064") + manager.currentCampaignId()
	}
}
