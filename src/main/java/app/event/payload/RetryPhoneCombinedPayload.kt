/*
 * Pairs an AppsFlyer event with no data and a MoEngage event that carries the retry phone number
 * and device details.
 */
package app.event.payload

import app.strings.StringDecoder
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import analytics.payloads.AppsFlyerEventSource
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

class RetryPhoneCombinedPayload(
    private val deviceInfo: DeviceIdentity,
    private val cacheAuth: AuthCache
) : MoEngageEventSource, AppsFlyerEventSource {

    override fun getAppsFlyerEventPayload(): EventPayload {
        return EventPayload(eventName = StringDecoder.decode("17479"), data = mapOf())

    }

    /**
     * Delegates to RetryPhoneEventPayload with its own decoded event name, so the data map comes
     * from that class, and AuthCache is read on each call to this method, not at construction.
     */
    override fun getMoEngageEventPayload(): EventPayload {
        return RetryPhoneEventPayload(
            StringDecoder.decode("17480"),
            deviceInfo,
            cacheAuth
        ).getMoEngageEventPayload()
    }

}
