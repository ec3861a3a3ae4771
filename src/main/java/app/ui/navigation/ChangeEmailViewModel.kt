/*
 * Runs the change-email screen: it loads the current email, checks a typed address locally, sends
 * the change request and validates a six-character PIN. Each action runs in viewModelScope and
 * reports through its own Event LiveData. Failures are sorted by exception type: some go to
 * dedicated error streams, and the rest go to the inherited exceptionHandler. The cached user data
 * in cacheAuth is shared by the first load, the cached-email getter, validation and the analytics
 * payloads.
 */
package app.ui.navigation

import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.R
import app.account.api.AuthRemoteSource
import app.account.api.UserRenovationRepository
import app.analytics.DefaultAnalyticsPublisher
import app.auth.model.EmailRequest2
import app.di.common.AppLogger
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.network.BodyException
import app.network.HttpException
import app.network.ResponseException
import app.event.payload.RetryPhoneEventPayload
import app.strings.StringLookup
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ChangeEmailViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val userRenovationService: UserRenovationRepository,
    private val authenticationNewApiService: AuthRemoteSource,
    private val deviceInfo: DeviceIdentity,
    private val logAnalytic: DefaultAnalyticsPublisher
) : BaseViewModel() {

    /**
     * Each backing MutableLiveData is created on first access, whether that access comes from its
     * public getter or from posting a value.
     */
    private val _liveViewData by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveFirstLoad by lazy { MutableLiveData<Event<String>>() }
    private val _liveValidationForm by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveErrorValidationForm by lazy { MutableLiveData<Event<Int>>() }
    private val _livePinForm by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveErrorPinForm by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveEmailAlreadyVerified by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveAttemptLimitExceeded by lazy { MutableLiveData<Event<Unit>>() }

    fun validatePin(pin: String) {
        // Every error is logged first, with error.message appended to a looked-up prefix. An
        // HttpException is then treated as a rejected PIN, while any other error goes to the
        // shared handler.
        val handler = CoroutineExceptionHandler { context, error ->
            AppLogger.e(StringLookup.getDecodedStringCached("49060") + error.message)
            if (error is HttpException) {
                _liveErrorPinForm.value = Event(Unit)
            } else {
                exceptionHandler.handleException(context, error)
            }
        }
        viewModelScope.launch(handler) {
            // Only a complete six-character PIN is sent for validation
            if (pin.length != 6) return@launch
            // The second analytics event and the liveePinForm signal are reached only if
            // validateCustomerPin returns without throwing.
            logAnalyticMoEngage(StringLookup.getDecodedStringCached("49113"))
            authenticationNewApiService.validateCustomerPin(pin)
            logAnalyticMoEngage(StringLookup.getDecodedStringCached("49114"))
            _livePinForm.value = Event(Unit)
        }
    }

    fun firstLoadChecker() {
        viewModelScope.launch(exceptionHandler) {
            // When an email is cached, it is emitted at once and no identity request is made.
            if (cacheAuth.userData?.email != null) {
                _liveFirstLoad.value = Event(cacheAuth.userData!!.email!!)
                return@launch
            }
            val identity = userRenovationService.requestUserIdentity()
            // The emitted value is the email from the response body, or null if the body is
            // missing.
            _liveFirstLoad.value = Event(identity.body()?.email)
        }
    }

    /**
     * Returns null when there is no cached user data or it has no email.
     */
    fun getCachedEmail() = cacheAuth.userData?.email

    val liveAttemptLimitExceeded: LiveData<Event<Unit>> get() = _liveAttemptLimitExceeded

    val liveEmailAlreadyVerified: LiveData<Event<Unit>> get() = _liveEmailAlreadyVerified

    val liveErrorPinForm: LiveData<Event<Unit>> get() = _liveErrorPinForm

    val liveErrorValidationForm: LiveData<Event<Int>> get() = _liveErrorValidationForm

    val liveFirstLoad: LiveData<Event<String>> get() = _liveFirstLoad

    val livePinForm: LiveData<Event<Unit>> get() = _livePinForm

    val liveValidationForm: LiveData<Event<Unit>> get() = _liveValidationForm

    val liveViewData: LiveData<Event<Unit>> get() = _liveViewData

    /**
     * Publishing runs in its own coroutine, so the caller does not wait for it. The payload
     * combines the name with the device identity and the auth cache.
     */
    fun logAnalyticMoEngage(name: String) {
        viewModelScope.launch(exceptionHandler) {
            logAnalytic.publish(RetryPhoneEventPayload(name, deviceInfo, cacheAuth))
        }
    }

    fun requestChangeEmail(newEmail: String) {
        // A ResponseException maps to the already-verified stream and a BodyException to the
        // attempt-limit stream, each carrying the exception message. Every other error goes to the
        // shared handler.
        val handler = CoroutineExceptionHandler { context, error ->
            if (error is ResponseException) {
                _liveEmailAlreadyVerified.value = Event(message = error.message)
            } else if (error is BodyException) {
                _liveAttemptLimitExceeded.value = Event(message = error.message)
            } else {
                exceptionHandler.handleException(context, error)
            }
        }
        viewModelScope.launch(handler) {
            userRenovationService.updateAndVerifyUserIdentity(EmailRequest2(newEmail))
            // Success is signalled only after the update call returns without throwing.
            _liveViewData.value = Event(Unit)
        }
    }

    /**
     * The checks run in order: blank, then equal to the cached email, then format. For example, "
     * " gives msg_something_went_wrong, and "a@b" fails the pattern because it has no dotted
     * domain part.
     */
    fun validateEmail(email: String) {
        viewModelScope.launch(exceptionHandler) {
            if (email.isBlank()) {
                _liveErrorValidationForm.value = Event(R.string.msg_something_went_wrong)
            } else {
                // This is an exact, case-sensitive comparison, so the same address typed with
                // different capitals passes this check.
                if (email == cacheAuth.userData!!.email) {
                    _liveErrorValidationForm.value = Event(R.string.profile_changeemail_email_validasi_sama)
                } else {
                    val androidUtilPattern = PatternsCompat.EMAIL_ADDRESS
                    if (!androidUtilPattern.matcher(email).matches()) {
                        _liveErrorValidationForm.value = Event(R.string.profile_changeemail_email_format_error)
                    } else {
                        _liveValidationForm.value = Event(Unit)
                    }
                }
            }
        }
    }
}
