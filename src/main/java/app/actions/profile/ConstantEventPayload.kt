/*
 * Builds an event payload whose name and single key/value attribute are all fixed strings from
 * StringDecoder. Each call returns a new EventPayload with identical content.
 */
package app.actions.profile

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

class ConstantEventPayload: MoEngageEventSource {

    override fun getMoEngageEventPayload(): EventPayload {
        val attributes = mapOf(StringDecoder.getEncodedStringCached("16598") to StringDecoder.getEncodedStringCached("16599"));
        val payload = EventPayload(
            eventName = StringDecoder.getEncodedStringCached("16600"), // Your event name
            data = attributes // Your event attributes
        )
        return payload
    }

}
