/*
 * Publishes analytics events for the status-success screen. Each of the three methods reads the
 * cached user's phone number and the device model and OS version, wraps them with the caller's
 * source in a SourceDeviceEvent, and hands it to the analytics publisher. The methods differ only
 * in the event name they look up through StringLookup. They share no mutable state and can be
 * called in any order.
 */
package app.bjj.ui

import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.SourceDeviceEvent
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.strings.StringLookup

import javax.inject.Inject

class BjjStatusSuccessViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val deviceInfo: DeviceIdentity,
) : BaseViewModel() {

    fun sendEventStatusSuccessButtonBackHome(source: String) {
        // With no cached user, the ?. call yields null and toString() turns it into the text
        // "null", so the event is still published.
        val phoneNumber = cacheAuth.userData?.phoneNumber.toString()
        val deviceModel = deviceInfo.deviceModel
        val osVersion = deviceInfo.osVersion
        apLogAnalytic.publish(
            SourceDeviceEvent(
                StringLookup.getDecodedStringCached("31246"),
                source,
                phoneNumber,
                deviceModel,
                osVersion
            )
        )
    }

    fun sendEventStatusSuccessButtonBukaAplikasi(source: String) {
        val phoneNumber = cacheAuth.userData?.phoneNumber.toString()
        val deviceModel = deviceInfo.deviceModel
        val osVersion = deviceInfo.osVersion
        apLogAnalytic.publish(
            SourceDeviceEvent(
                StringLookup.getDecodedStringCached("31248"),
                source,
                phoneNumber,
                deviceModel,
                osVersion
            )
        )
    }

    fun sendEventStatusSuccessOpened(source: String) {
        val phoneNumber = cacheAuth.userData?.phoneNumber.toString()
        val deviceModel = deviceInfo.deviceModel
        val osVersion = deviceInfo.osVersion
        apLogAnalytic.publish(
            SourceDeviceEvent(
                StringLookup.getDecodedStringCached("31250"),
                source,
                phoneNumber,
                deviceModel,
                osVersion
            )
        )
    }
}
