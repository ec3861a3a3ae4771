package com.app.analytics.events.bill

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/** A recurring biller was chosen outside its operating hours. */
class OperationalOffEvent : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload =
        EventPayload(eventName = "operational_off", data = mapOf())
}
