/*
 * Supplies one event's analytics payloads to two sinks. The AppsFlyer payload is a looked-up event
 * name with an empty data map. The MoEngage payload is delegated to RetryPhoneEventPayload, built
 * from this instance's device identity and auth cache.
 */
package app.event.payload

import analytics.payloads.AppsFlyerEventSource
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.strings.StringLookup.getDecodedStringCached

class DeviceAuthEvent(
    private val deviceInfo: DeviceIdentity,
    private val cacheAuth: AuthCache
) : MoEngageEventSource, AppsFlyerEventSource {

    override fun getAppsFlyerEventPayload(): EventPayload
        {
            return EventPayload(
                eventName = getDecodedStringCached("18013"),
                data = emptyMap()
            )
        }

    // The MoEngage payload is built from the device and auth data by a dedicated event.
    override fun getMoEngageEventPayload(): EventPayload
        {
            // Each call builds a new delegate and returns its payload, so this class keeps no
            // payload state between calls.
            return RetryPhoneEventPayload(
                getDecodedStringCached("18014"),
                deviceInfo,
                cacheAuth
            ).getMoEngageEventPayload()
        }
}
