/*
 * Builds the payload for a purchase event the same way, from seven constructor values. eventName
 * names the payload, and the other six fields go into a labelled map whose values mix Strings and
 * Ints. toString joins the same fields with labels from StringLookup and ends with a closing
 * parenthesis. Nothing is shared between calls, and the labels are looked up again each time.
 */
package app.event.product

import app.strings.StringLookup
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/**
 * productPrice and pointsBalance are plain Ints, stored with no range check and passed on
 * unchanged, so a price of 250 appears as 250 in both the map and toString.
 */
data class PurchaseEvent(
    private val eventName: String,
    private val phoneNumber: String,
    private val deviceModel: String,
    private val osVersion: String,
    private val productName: String,
    private val productPrice: Int,
    private val pointsBalance: Int
) : MoEngageEventSource {
    /**
     * eventName is kept out of the map; the six entries follow constructor order, except that
     * deviceModel and phoneNumber swap places.
     */
    override fun getMoEngageEventPayload() = EventPayload(
        eventName, mapOf(
            StringLookup.getDecodedStringCached("20302") to phoneNumber,
            StringLookup.getDecodedStringCached("20303") to deviceModel,
            StringLookup.getDecodedStringCached("20304") to osVersion,
            StringLookup.getDecodedStringCached("20305") to productName,
            StringLookup.getDecodedStringCached("20306") to productPrice,
            StringLookup.getDecodedStringCached("20307") to pointsBalance
        )
    )

    // Field labels are taken from the encoded string pool.
    override fun toString(): String =
        StringLookup.getDecodedStringCached("20308") + eventName +
            StringLookup.getDecodedStringCached("20309") + phoneNumber +
            StringLookup.getDecodedStringCached("20310") + deviceModel +
            StringLookup.getDecodedStringCached("20311") + osVersion +
            StringLookup.getDecodedStringCached("20312") + productName +
            StringLookup.getDecodedStringCached("20313") + productPrice +
            StringLookup.getDecodedStringCached("20314") + pointsBalance + ")"

}
