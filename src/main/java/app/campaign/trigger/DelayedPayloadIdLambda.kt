/*
 * On each call, joins manager.tag, the StringLookup text for a fixed key, and the campaignId of
 * delayedInAppData's payload.
 */
package app.campaign.trigger

import app.strings.StringLookup

internal class DelayedPayloadIdLambda(private val manager: InAppManager, private val delayedInAppData: DelayedInAppData) : () -> String {

    override fun invoke(): String {
        return manager.tag + StringLookup.getDecodedStringCached("83622") + delayedInAppData.payload.campaignId
    }
}
