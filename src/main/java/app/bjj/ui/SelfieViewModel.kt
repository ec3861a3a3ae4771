/*
 * Hands a captured selfie Uri to observers as a SelfieCapture wrapped in Event, and publishes
 * analytics when the selfie photo screen opens or its button is clicked. Both analytics methods
 * send identical payloads except for the looked-up event name.
 */
package app.bjj.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.SourcePhoneEvent
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.ui.loanapplication.SelfieCapture
import app.strings.StringLookup
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelfieViewModel @Inject constructor(
  private val apLogAnalytic: DefaultAnalyticsPublisher,
  private val cacheAuth: AuthCache,
  private val deviceInfo: DeviceIdentity
): BjjTakePhotoBaseViewModel() {

  /**
   * Created lazily on first access, which is either an observer reading the public getter or the
   * first validation call.
   */
  private val _liveOnImageValidationFinished by lazy {
    MutableLiveData<Event<SelfieCapture>>()
  }

  val liveOnImageValidationFinished: LiveData<Event<SelfieCapture>>
    get() = _liveOnImageValidationFinished

  fun onValidateSelfieImage(
    imageUri: Uri
  ) {
    viewModelScope.launch(exceptionHandler) {
      // Assigning value directly is allowed because viewModelScope launches on the main
      // dispatcher.
      _liveOnImageValidationFinished.value = Event(SelfieCapture(imageUri))
    }
  }

  fun sendEventBjjSelfieTakePhotoClicked(source: String) {
    // Without cached user data, the null-safe call yields null and toString() sends the text
    // "null" as the phone number.
    apLogAnalytic.publish(
      SourcePhoneEvent(
        StringLookup.getString("33634"),
        cacheAuth.getUserData()?.phoneNumber.toString(),
        source,
        deviceInfo.deviceModel,
        deviceInfo.osVersion
      )
    )
  }

  fun sendEventBjjSelfieTakePhotoOpened(source: String) {
    apLogAnalytic.publish(
      SourcePhoneEvent(
        StringLookup.getString("33636"),
        cacheAuth.getUserData()?.phoneNumber.toString(),
        source,
        deviceInfo.deviceModel,
        deviceInfo.osVersion
      )
    )
  }

}
