/*
 * Builds on invocation a log line joining the manager prefix, the campaign id, the triggers JSON
 * and the expiry time, with a cached decoded text before each of the last three.
 */
package app.campaign.tracking

import app.strings.StringDecoder
import org.json.JSONObject

internal class ManagerTriggersLambda(
	private val manager: CampaignManager,
	private val campaignId: String,
	private val triggers: JSONObject,
	private val campaignExpiryTime: Long
) : () -> String {
	override fun invoke(): String {
		// The JSONObject is appended through its toString() as JSON text and the Long expiry in
		// decimal, so both appear as they are when invoked.
		return manager.logPrefix() + StringDecoder.getDecodedStringCached("89764") + campaignId +
				StringDecoder.getDecodedStringCached("89765") + triggers +
				StringDecoder.getDecodedStringCached("89766") + campaignExpiryTime
	}
}
