/*
 * Supplies an AppsFlyer event with no data, like EmptyAppsFlyerPayload but named by decoded id
 * 17998 instead of 17556.
 */
package app.event.payload

import app.strings.StringDecoder
import analytics.payloads.AppsFlyerEventSource
import analytics.payloads.EventPayload

class EmptyAppsFlyerPayloadAlt :  AppsFlyerEventSource{
    override fun getAppsFlyerEventPayload(): EventPayload {
        return EventPayload(eventName = StringDecoder.decode("17998"), data = mapOf())
    }

}
