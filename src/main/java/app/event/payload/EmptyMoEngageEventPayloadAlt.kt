/*
 * Supplies a MoEngage event with no data, named by decoded id 17281 instead of the 17282 used by
 * EmptyMoEngageEventPayload.
 */
package app.event.payload

import app.strings.StringDecoder
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

class EmptyMoEngageEventPayloadAlt : MoEngageEventSource {
  override fun getMoEngageEventPayload(): EventPayload {
    return EventPayload(eventName = StringDecoder.decode("17281"), data = mapOf())
  }
}
