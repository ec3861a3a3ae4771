/*
 * Supplies a MoEngage event with a decoded name and no data, building a new EventPayload on each
 * call.
 */
package app.event.payload

import app.strings.StringDecoder
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

class EmptyMoEngageEventPayload : MoEngageEventSource {
  override fun getMoEngageEventPayload(): EventPayload {
    return EventPayload(eventName = StringDecoder.decode("17282"), data = mapOf())
  }
}
