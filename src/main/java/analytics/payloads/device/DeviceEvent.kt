/*
 * Builds an analytics payload for a device event, using the caller's event name and attaching
 * phone number, device model and OS version as attributes.
 */
package analytics.payloads.device

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

data class DeviceEvent(
  private val eventName: String,
  private val phoneNumber: String,
  private val deviceModel: String,
  private val osVersion: String
) : MoEngageEventSource {
  override fun getMoEngageEventPayload(): EventPayload {
    // Keys are decoded from fixed StringDecoder ids; if two decoded keys were equal, mapOf would
    // keep only the later value.
    val attributes = mapOf(
      StringDecoder.getDecodedStringCached("18540") to phoneNumber,
      StringDecoder.getDecodedStringCached("18541") to deviceModel,
      StringDecoder.getDecodedStringCached("18542") to osVersion,
    )

    return EventPayload(
      eventName = eventName,
      data = attributes
    )
  }
}
