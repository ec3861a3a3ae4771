/*
 * Builds a log message on demand: manager tag, a looked-up string, the payload's campaign id, then
 * a second looked-up string.
 */
package app.campaign.trigger

import ads.nativecampaign.model.InAppPayload
import app.strings.StringLookup
import kotlin.jvm.functions.Function0

internal class InAppEventEndLog(
    private val manager: InAppDisplayManager,
    private val payload: InAppPayload,
) : Function0<String> {
    override fun invoke(): String {
        return manager.tag + StringLookup.decodedString("84831") +
                payload.campaignId + StringLookup.decodedString("84832")
    }
}
