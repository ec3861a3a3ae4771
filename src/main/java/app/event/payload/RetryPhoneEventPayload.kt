/*
 * Builds a MoEngage event whose name comes from the caller and whose data combines the cached
 * retry phone number with the device model and OS version.
 */
package app.event.payload

import app.strings.StringDecoder
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

class RetryPhoneEventPayload(
    private val eventName: String,
    private val deviceInfo: DeviceIdentity,
    private val cacheAuth: AuthCache
) : MoEngageEventSource {
  /**
   * The !! requires AuthCache.getRetryPhoneNumber() to return a non-null value at call time; a
   * null value throws NullPointerException before any payload is built.
   */
  override fun getMoEngageEventPayload(): EventPayload {
    return EventPayload(
        eventName = eventName,
        mapOf(
            StringDecoder.decode("17237") to cacheAuth.getRetryPhoneNumber()!!,
            StringDecoder.decode("17238") to deviceInfo.deviceModel,
            StringDecoder.decode("17239") to deviceInfo.osVersion
        )
    )
  }
}
