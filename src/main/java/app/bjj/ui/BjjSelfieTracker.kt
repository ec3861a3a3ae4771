/*
 * Builds analytics events for a selfie screen and publishes them. Each method reads the cached
 * user data and the device identity, packs them with the caller's source into a SourcePhoneEvent
 * named by a string lookup, and hands it to the publisher. The two methods differ only in the
 * looked-up event name.
 */
package app.bjj.ui

import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.SourcePhoneEvent
import app.strings.StringLookup
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import javax.inject.Inject

public class BjjSelfieTracker @Inject constructor(
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
    private val deviceInfo: DeviceIdentity,
) : BaseViewModel() {


    fun sendEventBjjSelfieOpened(source: String) {
        val userData = cacheAuth.getUserData()
        // With no cached user data the safe call yields null, and toString turns that into the
        // text "null", so the event always gets a non-null phone string.
        val phoneNumber = userData?.phoneNumber.toString()
        val deviceModel = deviceInfo.deviceModel
        val osVersion = deviceInfo.osVersion

        val event = SourcePhoneEvent(
            eventName = StringLookup.getDecodedStringCached("32227"),
            phoneNumber = phoneNumber,
            source = source,
            deviceModel = deviceModel,
            osVersion = osVersion
        )

        apLogAnalytic.publish(event)
    }

    fun sendEventBjjSelfieLanjutkanClicked(source: String) {
        val userData = cacheAuth.getUserData()
        val phoneNumber = userData?.phoneNumber.toString()
        val deviceModel = deviceInfo.deviceModel
        val osVersion = deviceInfo.osVersion

        val event = SourcePhoneEvent(
            eventName = StringLookup.getDecodedStringCached("32225"),
            phoneNumber = phoneNumber,
            source = source,
            deviceModel = deviceModel,
            osVersion = osVersion
        )

        apLogAnalytic.publish(event)
    }
}
