package app.analytics.payload

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

/**
 * Can be used to track event without any payload
 * */
class EmptyPayload : MoEngageEventSource{
    override fun getMoEngageEventPayload(): EventPayload {
        // An empty map has no entries to infer its types from, so String and Any are given
        // explicitly.
        val map  = mapOf<String,Any>()
        return EventPayload(StringDecoder.decode("16079"), map)
    }
}
