/*
 * On each call, joins manager.tag, the StringLookup text for a fixed key, and the campaignId of
 * delayedInAppData's payload.
 */
package app.campaign.trigger

import app.strings.StringLookup

internal class DelayedPayloadLambda(private val manager: InAppManager, private val delayedInAppData: DelayedInAppData) : () -> String {

    override fun invoke(): String {
        return manager.tag + StringLookup.getDecodedStringCached("83599") + delayedInAppData.payload.campaignId
    }
}
