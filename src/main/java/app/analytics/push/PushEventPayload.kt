/*
 * Builds a MoEngage analytics event for a push notification, pairing its category and title with
 * the phone number, device model and OS version. Unlike the membership and voucher payloads, the
 * event name is passed in by the caller instead of being decoded.
 */
package app.analytics.push

import app.strings.StringDecoder
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import kotlin.collections.mapOf

data class PushEventPayload(
    private val eventName: String,
    private val categoryName: String,
    private val notificationTitle: String,
    private val phoneNumber: String,
    private val deviceModel: String,
    private val osVersion: String,
): MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        // The data map is built inline on each call, with five keys fetched from StringDecoder by
        // numeric id, so nothing is stored between calls.
        return EventPayload(
            eventName = eventName,
            data = mapOf(
                StringDecoder.getDecodedStringCached("15411") to categoryName,
                StringDecoder.getDecodedStringCached("15412") to notificationTitle,
                StringDecoder.getDecodedStringCached("15413") to phoneNumber,
                StringDecoder.getDecodedStringCached("15414") to deviceModel,
                StringDecoder.getDecodedStringCached("15415") to osVersion
            )
        )
    }
}
