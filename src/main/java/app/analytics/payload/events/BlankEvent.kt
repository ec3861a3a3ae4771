/*
 * Produces an analytics payload with no attributes whose event name is decoded from StringDecoder
 * id 15383, building a fresh EventPayload on each call.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

class BlankEvent : MoEngageEventSource {
  override fun getMoEngageEventPayload(): EventPayload {
    val data = mapOf<String, Any>()

    return EventPayload(
      eventName = StringDecoder.getDecodedStringCached("15383"),
      data = data
    )
  }
}
