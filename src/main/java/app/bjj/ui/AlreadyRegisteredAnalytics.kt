/*
 * Publishes analytics for the already-registered status screen. Each public method builds one
 * SourceDeviceEvent from a looked-up event name, the caller's source, the cached user's phone
 * number, and the device model and OS version, then hands it to the injected publisher. The
 * methods share no state and can be called in any order.
 */
package app.bjj.ui

import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import app.strings.StringLookup
import app.analytics.payloads.device.SourceDeviceEvent
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import javax.inject.Inject

class AlreadyRegisteredAnalytics @Inject constructor(
    private val deviceInfo: DeviceIdentity,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
) : BaseViewModel() {
    /**
     * When no user data is cached, the phone field becomes the text "null", because toString is
     * called on a null value.
     */
    fun sendEventStatusAlreadyRegisterOpened(source : String) {
        apLogAnalytic.publish(
            SourceDeviceEvent(
                StringLookup.getString("31931"),
                source,
                cacheAuth.userData?.phoneNumber.toString(),
                deviceInfo.deviceModel,
                deviceInfo.osVersion
            )
        )
    }

    fun sendEventStatusAlreadyRegisterBackHomeClicked(source : String) {
        apLogAnalytic.publish(
            SourceDeviceEvent(
                StringLookup.getString("31927"),
                source,
                cacheAuth.userData?.phoneNumber.toString(),
                deviceInfo.deviceModel,
                deviceInfo.osVersion
            )
        )
    }

    fun sendEventStatusAlreadyRegisterBukaAplikasiClicked(source : String) {
        apLogAnalytic.publish(
            SourceDeviceEvent(
                StringLookup.getString("31929"),
                source,
                cacheAuth.userData?.phoneNumber.toString(),
                deviceInfo.deviceModel,
                deviceInfo.osVersion
            )
        )
    }
}
