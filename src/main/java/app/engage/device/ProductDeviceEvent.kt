/*
 * Turns a product device event into a MoEngage EventPayload: the event name plus a map of product,
 * phone number, device model and OS version, each under a key fetched from StringLookup.
 */
package app.engage.device

import app.strings.StringLookup

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

data class ProductDeviceEvent(
    private val eventName: String,
    private val productName: String,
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
                StringLookup.lookup("20717") to productName,
                StringLookup.lookup("20718") to phoneNumber,
                StringLookup.lookup("20719") to deviceModel,
                StringLookup.lookup("20720") to osVersion,
            ),
        )
}
