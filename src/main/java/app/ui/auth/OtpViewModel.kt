/*
 * Backs the phone-number screen from typing to the first server answer. The screen's text goes
 * through removeLeadingZeroFromPhoneNumber and validateForm. Then createSession caches the
 * normalized number and a session id and asks the backend whether the number already has an
 * account. A registered number gets its state on liveGenerateSessionReg; a new one has its
 * registration id cached and goes to liveGenerateSessionNotReg, after which registerConsent
 * requests the OTP. HTTP statuses map to their own LiveData, IOException maps to liveTimeout, and
 * other failures go to liveError or the shared exception handler.
 */
package app.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.AuthRemoteSource
import app.account.api.UserRenovationRepository
import app.analytics.DefaultAnalyticsPublisher
import app.auth.model.OtpReference
import app.auth.model.PhoneConsent
import app.auth.model.UserExistence
import app.auth.model.UserState
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.data.network.model.ErrorResponse
import app.event.payload.RetryPhoneEventPayload
import client.mobile.core.mechanism.OtpMechanism
import com.app.BaseViewModel
import com.client.shared.common.OtpParser
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.Response
import ui.otp.model.SessionRequest

/**
 * The phone-number login screen's view model: the form check, the session that tells a registered
 * number (PIN login) from a new one (consent, OTP, sign-up form), and the consent that sends the OTP.
 */
class OtpViewModel @Inject constructor(
    private val userRenovationService: UserRenovationRepository,
    private val authenticationNewApiService: AuthRemoteSource,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val deviceInfo: DeviceIdentity,
) : BaseViewModel() {

    data class PhoneNumberValidation(val phoneNumber: String)

    data class LoginFormState(val isPhoneNumberValid: Boolean, val isConsent: Boolean) {
        val isFormValid get() = isPhoneNumberValid && isConsent
    }

    private val _liveGenerateSessionReg = MutableLiveData<Event<UserState>>()
    private val _liveGenerateSessionNotReg = MutableLiveData<Event<UserState>>()
    private val _liveProviderNotValid = MutableLiveData<Event<Unit>>()
    private val _livePhoneNumberFormatted = MutableLiveData<Event<PhoneNumberValidation>>()
    private val _liveLoginFormState = MutableLiveData<Event<LoginFormState>>()
    private val _liveTimeout = MutableLiveData<Event<Unit>>()
    private val _liveOtpRequestLock = MutableLiveData<Event<ErrorResponse>>()
    private val _liveAuthSessionThreshold = MutableLiveData<Event<ErrorResponse>>()
    private val _liveSessionNotMatch = MutableLiveData<Event<Unit>>()
    private val _liveSessionExpired = MutableLiveData<Event<Unit>>()
    private val _liveRegisterConsent = MutableLiveData<Event<OtpReference>>()
    private val _liveRegenerateSessionWhenSessionNotMatch = MutableLiveData<Event<Unit>>()
    private val _liveSuccessGenerateSessionId = MutableLiveData<Event<Unit>>()

    val liveGenerateSessionReg: LiveData<Event<UserState>> get() = _liveGenerateSessionReg
    val liveGenerateSessionNotReg: LiveData<Event<UserState>> get() = _liveGenerateSessionNotReg
    val liveProviderNotValid: LiveData<Event<Unit>> get() = _liveProviderNotValid
    val livePhoneNumberFormatted: LiveData<Event<PhoneNumberValidation>> get() = _livePhoneNumberFormatted
    val liveLoginFormState: LiveData<Event<LoginFormState>> get() = _liveLoginFormState
    val liveTimeout: LiveData<Event<Unit>> get() = _liveTimeout
    val liveOtpRequestLock: LiveData<Event<ErrorResponse>> get() = _liveOtpRequestLock
    val liveAuthSessionThreshold: LiveData<Event<ErrorResponse>> get() = _liveAuthSessionThreshold
    val liveSessionNotMatch: LiveData<Event<Unit>> get() = _liveSessionNotMatch
    val liveSessionExpired: LiveData<Event<Unit>> get() = _liveSessionExpired
    val liveRegisterConsent: LiveData<Event<OtpReference>> get() = _liveRegisterConsent
    val liveRegenerateSessionWhenSessionNotMatch: LiveData<Event<Unit>> get() = _liveRegenerateSessionWhenSessionNotMatch
    val liveSuccessGenerateSessionId: LiveData<Event<Unit>> get() = _liveSuccessGenerateSessionId

    /** A lost connection goes to liveTimeout; everything else to the shared handler. */
    private val requestHandler = CoroutineExceptionHandler { context, throwable ->
        if (throwable is IOException) _liveTimeout.value = Event() else exceptionHandler.handleException(context, throwable)
    }

    /** The number is typed without its leading zero: "0812..." is written back as "812...". */
    fun removeLeadingZeroFromPhoneNumber(phoneNumber: String) {
        // trimStart drops every leading zero, so 00812 becomes 812. A number without a leading
        // zero sends no event, and the field keeps its text.
        if (phoneNumber.startsWith("0")) {
            _livePhoneNumberFormatted.value = Event(PhoneNumberValidation(phoneNumber.trimStart('0')))
        }
    }

    /** Continue is enabled for a mobile number (8..., 9 to 12 digits) with the terms accepted. */
    fun validateForm(phoneNumber: String, isConsent: Boolean) {
        // The number must be all digits, start with 8 and have 9 to 12 characters. 81234567 fails
        // on its length of 8 and 812345678 passes. 0812345678 fails because its leading zero has
        // not yet been stripped.
        val isPhoneNumberValid = phoneNumber.all { it.isDigit() } && phoneNumber.startsWith("8") &&
            phoneNumber.length in MIN_PHONE_LENGTH..MAX_PHONE_LENGTH
        _liveLoginFormState.value = Event(LoginFormState(isPhoneNumberValid, isConsent))
    }

    /** A new session id for this device; [retry] asks the screen to open the session again with it. */
    fun regenerateSessionId(retry: Boolean) {
        cacheAuth.saveSessionId(UUID.randomUUID().toString())
        _liveSuccessGenerateSessionId.value = Event()
        if (retry) _liveRegenerateSessionWhenSessionNotMatch.value = Event()
    }

    /** Starts the screen over: a session id is made when none is held. */
    fun resetState(retry: Boolean) {
        // A session id already held is kept, so repeated calls do not replace it; only an empty
        // one is regenerated, with retry passed on.
        if (cacheAuth.getSessionId().isEmpty()) regenerateSessionId(retry)
    }

    /** Opens a session for the number: a registered number goes to PIN login, a new one to sign-up. */
    fun createSession(phoneNumber: String) {
        // The normalized number is cached before the request, so later steps, such as the PIN
        // screen's phone getter, read the same value even if this call fails.
        val msisdn = OtpParser.normalizedPhoneNumber(phoneNumber)
        cacheAuth.saveRetryPhoneNumber(msisdn)
        // The session id is made and saved here when none is held, so the request never goes out
        // with an empty one and later calls reuse it.
        val sessionId = cacheAuth.getSessionId().ifEmpty { UUID.randomUUID().toString().also { cacheAuth.saveSessionId(it) } }
        viewModelScope.launch(requestHandler) {
            val response = authenticationNewApiService.createSession(sessionId, SessionRequest(msisdn))
            val state = response.body()
            when {
                // A successful response with no body skips this branch and falls through to the
                // status checks. None of them matches a 2xx code, so it ends in liveError.
                response.isSuccessful && state != null -> {
                    // The access session id is saved for registered and new numbers alike, before
                    // the branch.
                    state.accessSessionId?.let { cacheAuth.saveAccessSessionId(it) }
                    if (state.isUserExist == UserExistence.EXIST) _liveGenerateSessionReg.value = Event(state)
                    else {
                        // The registration id is stored as text and only for a new number; a null
                        // id leaves the cached value unchanged.
                        state.registrationId?.let { cacheAuth.saveRegistrationIdConsent(it.toString()) }
                        _liveGenerateSessionNotReg.value = Event(state)
                    }
                }
                response.code() == HttpURLConnection.HTTP_BAD_REQUEST -> _liveProviderNotValid.value = Event()
                // A 409 or a 401 only raises an event; nothing is retried here, and
                // regenerateSessionId runs only when the screen calls it.
                response.code() == HttpURLConnection.HTTP_CONFLICT -> _liveSessionNotMatch.value = Event()
                response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> _liveSessionExpired.value = Event()
                // A 429 carries the parsed error body to liveAuthSessionThreshold, or null when
                // the body is missing.
                response.code() == HTTP_TOO_MANY_REQUESTS -> _liveAuthSessionThreshold.value = Event<ErrorResponse>(errorOf(response))
                else -> liveError.value = Event()
            }
        }
    }

    /** The new user's consent for the number; the OTP it sends is entered next. */
    fun registerConsent(phoneNumber: String, mechanism: OtpMechanism) {
        // registerConsent normalizes the number itself, so it does not depend on createSession
        // having run first. A 429 here goes to liveOtpRequestLock instead of the session
        // threshold.
        val msisdn = OtpParser.normalizedPhoneNumber(phoneNumber)
        viewModelScope.launch(requestHandler) {
            val response = userRenovationService.registerConsent(PhoneConsent(msisdn, mechanism))
            val reference = response.body()
            when {
                response.isSuccessful && reference != null -> _liveRegisterConsent.value = Event(reference)
                response.code() == HTTP_TOO_MANY_REQUESTS -> _liveOtpRequestLock.value = Event<ErrorResponse>(errorOf(response))
                else -> liveError.value = Event()
            }
        }
    }

    /**
     * Any event name is published with the device and cached auth data;
     * logAnalyticBtnRegisterClicked calls this with a fixed name.
     */
    fun logAnalyticMoEngage(name: String) {
        viewModelScope.launch(exceptionHandler) {
            apLogAnalytic.publish(RetryPhoneEventPayload(name, deviceInfo, cacheAuth))
        }
    }

    fun logAnalyticBtnRegisterClicked() = logAnalyticMoEngage(EVENT_BTN_REGISTER)

    /**
     * Builds a fresh Moshi instance on each call and returns null when there is no error body.
     * Malformed JSON throws into requestHandler's fallback.
     */
    private fun errorOf(response: Response<*>): ErrorResponse? = response.errorBody()?.string()?.let {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ErrorResponse::class.java).fromJson(it)
    }

    companion object {
        private const val MIN_PHONE_LENGTH = 9
        private const val MAX_PHONE_LENGTH = 12
        /**
         * Declared here because java.net.HttpURLConnection has no constant for 429.
         */
        private const val HTTP_TOO_MANY_REQUESTS = 429
        private const val EVENT_BTN_REGISTER = "btn_register"
    }
}
