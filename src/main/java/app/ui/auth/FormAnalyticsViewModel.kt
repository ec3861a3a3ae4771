/*
 * Sends one analytics event when the form opens: it builds a RetryPhoneEventPayload from a string
 * taken from StringLookup, the injected device identity and the auth cache, then hands it to the
 * publisher on a coroutine.
 */
package app.ui.auth

import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import app.event.payload.RetryPhoneEventPayload
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.strings.StringLookup
import kotlinx.coroutines.launch
import javax.inject.Inject

class FormAnalyticsViewModel @Inject constructor(
  private val deviceInfo: DeviceIdentity,
  private val cacheAuth: AuthCache,
  private val apLogAnalytic: DefaultAnalyticsPublisher,
) : BaseViewModel() {
  fun logAnalyticFormOpened() {
    // The coroutine runs in viewModelScope, so it is tied to this view model's lifetime, and it
    // carries exceptionHandler from BaseViewModel in its context.
    viewModelScope.launch(exceptionHandler) {
      apLogAnalytic.publish(RetryPhoneEventPayload(StringLookup.getDecodedStringCached("48370"),
          deviceInfo, cacheAuth))
    }
  }
}
