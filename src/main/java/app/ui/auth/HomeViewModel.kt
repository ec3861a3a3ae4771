package app.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.AuthRemoteSource
import app.account.api.BackendRepository
import app.account.api.UserRenovationRepository2
import app.analytics.DefaultAnalyticsPublisher
import app.auth.model.LoginRequest2
import app.auth.model.toProfileDetails
import app.auth.session.AuthSession
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.event.payload.RetryPhoneEventPayload
import app.network.SessionExpiredException
import app.strings.StringDecoder
import com.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ui.otp.model.SessionRequest

/**
 * The sign-up success screen's view model: the new account's session is opened again for the
 * retry phone number, the account signs in with the PIN just set, and its KYC status decides
 * whether home or the KYC offer is shown.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val authRemoteSource: AuthRemoteSource,
    private val homeRenovationService: UserRenovationRepository2,
    private val homeService: BackendRepository,
    private val analyticsPublisher: DefaultAnalyticsPublisher,
    private val deviceIdentity: DeviceIdentity,
    private val remoteConfigRepository: RemoteConfigRepository,
) : BaseViewModel() {

    private val _liveHomeReady = MutableLiveData<Event<Unit>>()
    private val _liveHomeKycReady = MutableLiveData<Event<Unit>>()
    private val _liveSessionExpired = MutableLiveData<Event<Unit>>()
    private val _liveRegenerateSessionWhenSessionNotMatch = MutableLiveData<Event<Unit>>()
    private val _liveSuccessGenerateSessionId = MutableLiveData<Event<Unit>>()
    private val _liveSuccessGenerateAccessSessionId = MutableLiveData<Event<Unit>>()
    private val _liveGetKycStatus = MutableLiveData<Event<Unit>>()

    val liveHomeReady: LiveData<Event<Unit>> get() = _liveHomeReady
    val liveHomeKycReady: LiveData<Event<Unit>> get() = _liveHomeKycReady
    val liveSessionExpired: LiveData<Event<Unit>> get() = _liveSessionExpired
    val liveRegenerateSessionWhenSessionNotMatch: LiveData<Event<Unit>> get() = _liveRegenerateSessionWhenSessionNotMatch
    val liveSuccessGenerateSessionId: LiveData<Event<Unit>> get() = _liveSuccessGenerateSessionId
    val liveSuccessGenerateAccessSessionId: LiveData<Event<Unit>> get() = _liveSuccessGenerateAccessSessionId
    val liveGetKycStatus: LiveData<Event<Unit>> get() = _liveGetKycStatus

    /** An expired session asks the screen for a new session id; anything else is the shared handling. */
    private val sessionHandler = CoroutineExceptionHandler { context, throwable ->
        if (throwable is SessionExpiredException) _liveSessionExpired.value = Event()
        else exceptionHandler.handleException(context, throwable)
    }

    /** A new session id for this device; [retry] asks the screen to open the session again with it. */
    fun regenerateSessionId(retry: Boolean) {
        cacheAuth.saveSessionId(UUID.randomUUID().toString())
        _liveSuccessGenerateSessionId.value = Event()
        if (retry) _liveRegenerateSessionWhenSessionNotMatch.value = Event()
    }

    /** Opens the session of [phoneNumber] again; its access session signs the new account in. */
    fun regenerateSession(phoneNumber: String) {
        val sessionId = cacheAuth.getSessionId().ifEmpty { UUID.randomUUID().toString().also { cacheAuth.saveSessionId(it) } }
        viewModelScope.launch(sessionHandler) {
            val response = authRemoteSource.createSessionV1(sessionId, SessionRequest(phoneNumber))
            val state = response.body()
            when {
                response.isSuccessful && state?.accessSessionId != null -> {
                    cacheAuth.saveAccessSessionId(state.accessSessionId)
                    _liveSuccessGenerateAccessSessionId.value = Event()
                }
                response.code() == HttpURLConnection.HTTP_CONFLICT -> regenerateSessionId(true)
                response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> _liveSessionExpired.value = Event()
                else -> liveError.value = Event()
            }
        }
    }

    /** Signs in with the access session and the PIN; the session kept is the login credential. */
    fun requestLoginV1(accessSessionId: String, password: String, claim: String, grantType: String) {
        viewModelScope.launch(sessionHandler) {
            val response = authRemoteSource.doLoginV1(
                LoginRequest2(username = accessSessionId, password = password, claim = claim, grantType = grantType)
            )
            val tokens = response.body()
            if (response.isSuccessful && tokens != null) {
                cacheAuth.saveLoginCredential(AuthSession.from(tokens).apply { account = cacheAuth.getRetryPhoneNumber() })
                cacheAuth.saveSessionId(tokens.sessionId)
                homeRenovationService.requestUserData().body()?.let { cacheAuth.saveUserData(it.toProfileDetails()) }
                _liveGetKycStatus.value = Event()
            } else {
                liveError.value = Event()
            }
        }
    }

    /** A verified account goes home; any other is offered the KYC upgrade first. */
    fun getKycStatus() {
        viewModelScope.launch(sessionHandler) {
            val response = homeService.getKycStatus()
            val status = response.body()?.status
            if (response.isSuccessful && status == StringDecoder.decode(KYC_APPROVED)) {
                _liveHomeReady.value = Event()
            } else {
                _liveHomeKycReady.value = Event()
            }
        }
    }

    fun logAnalyticFormOpened() = publish(EVENT_FORM_OPENED)

    fun logAnalyticKycFormOpened() = publish(EVENT_KYC_FORM_OPENED)

    private fun publish(name: String) {
        viewModelScope.launch(exceptionHandler) {
            analyticsPublisher.publish(RetryPhoneEventPayload(name, deviceIdentity, cacheAuth))
        }
    }

    companion object {
        private const val EVENT_FORM_OPENED = "register_success_opened"
        private const val EVENT_KYC_FORM_OPENED = "register_success_kyc_opened"
        /** The KYC status of an approved account, as the KYC upgrade screen reads it too. */
        private const val KYC_APPROVED = "38062"
    }
}
