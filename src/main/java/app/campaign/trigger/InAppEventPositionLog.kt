/*
 * Builds a log message on demand from the manager's tag, the position and the campaign id, each
 * joined by looked-up strings; the position appears through its toString().
 */
package app.campaign.trigger

import ads.nativecampaign.model.InAppPayload
import app.campaign.model.event.InAppPosition
import app.strings.StringLookup
import kotlin.jvm.functions.Function0

internal class InAppEventPositionLog(
    private val manager: InAppDisplayManager,
    private val position: InAppPosition,
    private val payload: InAppPayload,
) : Function0<String> {
    override fun invoke(): String {
        return manager.tag + StringLookup.decodedString("84800") +
                position + StringLookup.decodedString("84801") + payload.campaignId
    }
}
