/*
 * Publishes three analytics events that are built the same way: each reads the cached user's phone
 * number and the device's model and OS version, then sends them with the caller's source under an
 * event name decoded from a numeric key.
 */
package app.bjj.ui

import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.SourceDeviceEvent
import app.strings.StringDecoder
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import javax.inject.Inject

/**
 * Keeps no state of its own; every call reads its three collaborators fresh.
 */
class BjjStatusRejectedViewModel @Inject constructor(
    private val deviceInfo: DeviceIdentity,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher
) : BaseViewModel() {

    fun sendEventNikBlacklistBackHomeClicked(source :String) {
        // With no cached user data, the safe call gives null and toString() turns it into the text
        // "null", so the phone field is never null.
        val phone = cacheAuth.getUserData()?.phoneNumber.toString()
        val model = deviceInfo.deviceModel
        val osVersi = deviceInfo.osVersion
        // The event name comes from key 30750 via the decoder's cache; the other two methods
        // differ only in their key.
        apLogAnalytic.publish(SourceDeviceEvent(StringDecoder.getDecodedStringCached("30750"),source,phone,model,osVersi))
    }

    fun sendEventNikBlacklistBukaKembaliClicked(source :String) {
        val phone = cacheAuth.getUserData()?.phoneNumber.toString()
        val model = deviceInfo.deviceModel
        val osVersi = deviceInfo.osVersion
        apLogAnalytic.publish(SourceDeviceEvent(StringDecoder.getDecodedStringCached("30752"),source,phone,model,osVersi))
    }

    fun sendEventNikBlacklistOpened(source :String) {
        val phone = cacheAuth.getUserData()?.phoneNumber.toString()
        val model = deviceInfo.deviceModel
        val osVersi = deviceInfo.osVersion
        apLogAnalytic.publish(SourceDeviceEvent(StringDecoder.getDecodedStringCached("30754"),source,phone,model,osVersi))
    }
}
