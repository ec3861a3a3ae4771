/*
 * Wraps one menu name as the only attribute of an analytics event payload.
 */
package app.analytics.payload

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

data class MenuNamePayload(private val menuName : String) : MoEngageEventSource{
    override fun getMoEngageEventPayload(): EventPayload {
        // The key and the event name are decoded again on every call.
        val map  = mapOf(StringDecoder.decode("16068") to menuName)
        return EventPayload(StringDecoder.decode("16069"), map)
    }
}
