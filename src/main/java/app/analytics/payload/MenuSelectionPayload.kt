/*
 * Turns a menu name into an analytics event with one attribute.
 */
package app.analytics.payload

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

data class MenuSelectionPayload(private val menuName : String) : MoEngageEventSource{
    override fun getMoEngageEventPayload(): EventPayload {
        // menuName is passed unchanged, even if it is empty.
        val map  = mapOf(StringDecoder.decode("15897") to menuName)
        return EventPayload(StringDecoder.decode("15898"), map)
    }
}
