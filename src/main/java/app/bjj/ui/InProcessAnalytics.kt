/*
 * Publishes analytics for the in-process status screen by wrapping a looked-up event name, the
 * caller's source, the cached phone number, and the device model and OS version in a
 * SourceDeviceEvent. Both methods build the event the same way and differ only in the event name
 * key.
 */
package app.bjj.ui

import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import app.strings.StringLookup
import app.analytics.payloads.device.SourceDeviceEvent
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import javax.inject.Inject

class InProcessAnalytics @Inject constructor(
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
    private val deviceInfo: DeviceIdentity
) : BaseViewModel() {

    fun sendEventStatusInProcessOpened(source : String) {
        // With no cached user data, the phone field is sent as the text "null".
        apLogAnalytic.publish(
            SourceDeviceEvent(
                StringLookup.getString("31302"),
                source,
                cacheAuth.userData?.phoneNumber.toString(),
                deviceInfo.deviceModel,
                deviceInfo.osVersion
            )
        )
    }

    fun sendEventStatusInProcessButtonBackHome(source : String) {
        apLogAnalytic.publish(
            SourceDeviceEvent(
                StringLookup.getString("31300"),
                source,
                cacheAuth.userData?.phoneNumber.toString(),
                deviceInfo.deviceModel,
                deviceInfo.osVersion
            )
        )
    }
}
