/*
 * Publishes SourcePhoneEvent analytics for a landing page, pairing a looked-up event name with the
 * cached user's phone number, the caller's source, and the device model and OS version. The click
 * event is sent from a coroutine guarded by the base class's exceptionHandler. The opened event is
 * published directly on the calling thread.
 */
package app.bjj.ui

import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.SourcePhoneEvent
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.strings.StringLookup
import javax.inject.Inject
import kotlinx.coroutines.launch

class IdentityGuideViewModel @Inject constructor(
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
    private val deviceInfo: DeviceIdentity
): BaseViewModel() {

    fun sendEventBjjEktpLandingPageLanjutkanClicked(source: String) {
        viewModelScope.launch(exceptionHandler) {
            apLogAnalytic.publish(
                SourcePhoneEvent(
                    StringLookup.getDecodedString("32592"),
                    "${cacheAuth.getUserData()?.phoneNumber}",
                    source,
                    deviceInfo.deviceModel,
                    deviceInfo.osVersion
                )
            )
        }
    }

    fun sendEventBjjEktpLandingPageOpened(source: String) {
        apLogAnalytic.publish(SourcePhoneEvent(
            StringLookup.getDecodedString("32660"),
            "${cacheAuth.getUserData()?.phoneNumber}",
            source,
            deviceInfo.deviceModel,
            deviceInfo.osVersion
        ))
    }

}
