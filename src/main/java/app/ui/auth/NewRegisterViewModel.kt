/*
 * Checks the repeated sign-up PIN against the first one and then creates the account.
 * validatePinInput only compares strings and reports one of three events, so the screen decides
 * when to call doNewRegister with the registration id and the full request. The register call's
 * outcome splits three ways. Success hands on the cached retry phone number, a 400 carries the
 * backend's message for a PIN it refuses, and any other status sends an empty error event.
 */
package app.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.UserRenovationRepository
import app.analytics.DefaultAnalyticsPublisher
import app.auth.model.AccountSetupRequest
import app.billing.ui.ui.claim.model.PhoneNumber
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
 * The sign-up's second PIN screen: the PIN typed again must match the first one; then the account
 * (name, email, referral code, PIN) is sent under the registration id of the number's consent.
 */
class NewRegisterViewModel @Inject constructor(
    private val userRenovationService: UserRenovationRepository,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
    private val deviceInfo: DeviceIdentity,
) : BaseViewModel() {

    private val _livePinNotMatch = MutableLiveData<Event<Unit>>()
    private val _livePinInputed = MutableLiveData<Event<Unit>>()
    private val _liveRequestRegisterValid = MutableLiveData<Event<Unit>>()
    private val _liveRequestRegisterResponse = MutableLiveData<Event<PhoneNumber>>()
    private val _liveRegisterErrorData = MutableLiveData<Event<ErrorResponse>>()
    private val _liveUnsecurePin = MutableLiveData<Event<String>>()

    val livePinNotMatch: LiveData<Event<Unit>> get() = _livePinNotMatch
    val livePinInputed: LiveData<Event<Unit>> get() = _livePinInputed
    val liveRequestRegisterValid: LiveData<Event<Unit>> get() = _liveRequestRegisterValid
    val liveRequestRegisterResponse: LiveData<Event<PhoneNumber>> get() = _liveRequestRegisterResponse
    val liveRegisterErrorData: LiveData<Event<ErrorResponse>> get() = _liveRegisterErrorData
    val liveUnsecurePin: LiveData<Event<String>> get() = _liveUnsecurePin

    fun logAnalyticFormOpened() {
        viewModelScope.launch(exceptionHandler) {
            apLogAnalytic.publish(RetryPhoneEventPayload(EVENT_FORM_OPENED, deviceInfo, cacheAuth))
        }
    }

    /** Until six digits are typed only the input is reported; at six they must equal [pin]. */
    fun validatePinInput(pin: String, rePin: String) {
        // The length of the first PIN decides when the comparison happens. With pin 123456, a
        // repeat of 1234 only reports input, 123456 is valid and 123457 does not match. A repeat
        // longer than the first also counts as no match.
        when {
            rePin.length < pin.length -> _livePinInputed.value = Event()
            rePin == pin -> _liveRequestRegisterValid.value = Event()
            else -> _livePinNotMatch.value = Event()
        }
    }

    fun doNewRegister(registrationIdConsent: String, request: AccountSetupRequest) {
        viewModelScope.launch(exceptionHandler) {
            val response = userRenovationService.newRegisterService(registrationIdConsent, request)
            when {
                response.isSuccessful ->
                    _liveRequestRegisterResponse.value = Event(PhoneNumber(cacheAuth.getRetryPhoneNumber()))
                response.code() == HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // A missing error body gives a null message, so the observer gets an event
                    // whose content is null. Malformed JSON makes Moshi throw, and that lands in
                    // exceptionHandler.
                    val error = response.errorBody()?.string()?.let { errorAdapter.fromJson(it) }
                    _liveUnsecurePin.value = Event(error?.message)
                }
                else -> _liveRegisterErrorData.value = Event()
            }
        }
    }

    companion object {
        private const val EVENT_FORM_OPENED = "new_register_re_pin"
        /**
         * One adapter is built for the class and reused by every 400 response.
         */
        private val errorAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ErrorResponse::class.java)
    }
}
