/*
 * Supplies an AppsFlyer event that carries only a decoded event name and an empty data map.
 */
package app.event.payload

import app.strings.StringDecoder
import analytics.payloads.AppsFlyerEventSource
import analytics.payloads.EventPayload

class EmptyAppsFlyerPayload : AppsFlyerEventSource {
    override fun getAppsFlyerEventPayload(): EventPayload {
        return EventPayload(eventName = StringDecoder.decode("17556"), data = mapOf())
    }

}
