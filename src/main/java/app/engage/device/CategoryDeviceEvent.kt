/*
 * Turns a category device event into a MoEngage EventPayload: the event name plus a map of
 * category, phone number, device model and OS version, each under a key fetched from StringLookup.
 */
package app.engage.device

import app.strings.StringLookup

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

data class CategoryDeviceEvent(
    private val eventName: String,
    private val categoryName: String,
    private val phoneNumber: String,
    private val deviceModel: String,
    private val osVersion: String,
) : MoEngageEventSource {
    /**
     * All four entries are always included, even when a value is an empty string.
     */
    override fun getMoEngageEventPayload() =
        EventPayload(
            eventName,
            mapOf(
                StringLookup.lookup("20421") to categoryName,
                StringLookup.lookup("20422") to phoneNumber,
                StringLookup.lookup("20423") to deviceModel,
                StringLookup.lookup("20424") to osVersion,
            ),
        )
}
