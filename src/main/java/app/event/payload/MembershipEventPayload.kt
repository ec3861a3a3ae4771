/*
 * Reports one membership id in three forms: a MoEngage action, an AppsFlyer event and a MoEngage
 * event. Each getter builds a fresh object from the same id and keeps no state, so callers may
 * request them in any order.
 */
package app.event.payload

import app.analytics.moengage.actions.ActionListBuilder
import analytics.payloads.AppsFlyerEventSource
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageActionSource
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

data class MembershipEventPayload(
    private val membershipId: String
) : AppsFlyerEventSource, MoEngageEventSource, MoEngageActionSource {
    /**
     * Sets the membership id as the unique id, then attaches one attribute whose key and value are
     * both fixed decoded strings.
     */
    override fun getMoEngageAction(): ActionListBuilder {
        return ActionListBuilder().setUniqueId(membershipId).setAttribute(
            StringDecoder.decode("16743"),
            StringDecoder.decode("16744")
        )
    }

    override fun getAppsFlyerEventPayload(): EventPayload {
        return EventPayload(
            eventName = StringDecoder.decode("16742"),
            data = mapOf(StringDecoder.decode("16741") to membershipId)
        )
    }

    /**
     * The map has two entries: a constant decoded key and value pair, and the membership id under
     * its own key.
     */
    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            eventName = StringDecoder.decode("16748"), data = mapOf(
                StringDecoder.decode("16745") to StringDecoder.decode("16746"),
                StringDecoder.decode("16747") to membershipId
            )
        )
    }
}
