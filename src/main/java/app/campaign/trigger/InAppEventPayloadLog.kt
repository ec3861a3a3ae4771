/*
 * Builds a log message on demand by appending a looked-up string and the payload's campaign id to
 * the manager's tag.
 */
package app.campaign.trigger

import ads.nativecampaign.model.InAppPayload
import app.strings.StringLookup
import kotlin.jvm.functions.Function0

internal class InAppEventPayloadLog(
    private val manager: InAppDisplayManager, private val payload: InAppPayload
) : Function0<String> {
    override fun invoke(): String {
        return manager.tag + StringLookup.decodedString("84765") + payload.campaignId
    }
}
