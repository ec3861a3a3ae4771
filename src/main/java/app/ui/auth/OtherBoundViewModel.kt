package app.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.AuthRemoteSource
import app.analytics.DefaultAnalyticsPublisher
import app.auth.model.PinRequest2
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.data.network.model.ErrorResponse
import app.event.payload.RetryPhoneEventPayload
import com.app.BaseViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The sign-up PIN screen's view model: a new six-digit PIN is checked by the backend before it is
 * asked again; one it finds not secure comes back with the backend's message.
 */
class OtherBoundViewModel @Inject constructor(
    private val deviceInfo: DeviceIdentity,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val authenticationNewApiService: AuthRemoteSource,
) : BaseViewModel() {

    private val _liveCheckPin = MutableLiveData<Event<Unit>>()
    private val _liveUnsecurePin = MutableLiveData<Event<String>>()

    val liveCheckPin: LiveData<Event<Unit>> get() = _liveCheckPin
    val liveUnsecurePin: LiveData<Event<String>> get() = _liveUnsecurePin

    fun logAnalyticFormOpened() {
        viewModelScope.launch(exceptionHandler) {
            apLogAnalytic.publish(RetryPhoneEventPayload(EVENT_FORM_OPENED, deviceInfo, cacheAuth))
        }
    }

    /** Sends the typed PIN to the backend's check: accepted goes on, refused as not secure shows why. */
    fun validateKeyboardStateByInputPin(pin: String) {
        viewModelScope.launch(exceptionHandler) {
            val response = authenticationNewApiService.changePin(PinRequest2(pin))
            when {
                response.isSuccessful -> _liveCheckPin.value = Event()
                response.code() == HttpURLConnection.HTTP_BAD_REQUEST -> {
                    val error = response.errorBody()?.string()?.let { errorAdapter.fromJson(it) }
                    _liveUnsecurePin.value = Event(error?.message)
                }
                else -> liveError.value = Event()
            }
        }
    }

    companion object {
        private const val EVENT_FORM_OPENED = "new_register_pin"
        private val errorAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ErrorResponse::class.java)
    }
}
