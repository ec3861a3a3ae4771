/*
 * Turns a phone number, device model and OS version into a MoEngage analytics event under an event
 * name the caller supplies. The attribute keys are fetched from StringDecoder by numeric id on
 * every call.
 */
package app.analytics.loyalty

import app.strings.StringDecoder
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import kotlin.collections.mapOf

class DevicePayload(
    private val eventName: String,
    private val phoneNumber: String,
    private val deviceModel: String,
    private val osVersion: String,
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        // A new map is built on each call, and all three values are plain strings. If two decoded
        // keys were equal, mapOf would keep only the later value.
        val map = mapOf(
            StringDecoder.getDecodedStringCached("19476") to phoneNumber,
            StringDecoder.getDecodedStringCached("19477") to deviceModel,
            StringDecoder.getDecodedStringCached("19478") to osVersion
        )
        return EventPayload(
            eventName = eventName,
            data = map
        )
    }

}
