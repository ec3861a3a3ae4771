package app.ui.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.AuthRemoteSource
import app.account.api.UserRenovationRepository2
import app.analytics.DefaultAnalyticsPublisher
import app.auth.api.ApiClient
import app.core.common.device.DeviceIdentity
import app.auth.model.LoginRequest2
import app.auth.session.AuthSession
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.network.ApiException3
import app.network.PinIncorrectException
import com.app.BaseViewModel
import com.client.shared.common.OtpParser
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The PIN login screen's view model: the PIN is sent with the phone number, and the session the
 * backend opens for a right one is kept as the login credential; a wrong PIN is refused.
 */
class BiometricViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val authenticationNewApiService: AuthRemoteSource,
    private val userRenovationRepository: UserRenovationRepository2,
    private val logAnalytic: DefaultAnalyticsPublisher,
    private val deviceIdentity: DeviceIdentity,
    private val apiClient: ApiClient,
) : BaseViewModel() {

    val liveLoginSuccess = MutableLiveData<Event<Unit>>()
    val liveWrongPin = MutableLiveData<Event<Unit>>()

    fun login(phoneNumber: String, pin: String) {
        val msisdn = OtpParser.normalizedPhoneNumber(phoneNumber)
        // The wallet's client (AuthNetworkModule) throws for a refused PIN: PinIncorrectException for a
        // credential code, ApiException3 with the parsed body for any other 400.
        val wrongPinHandler = CoroutineExceptionHandler { context, e ->
            if (e is PinIncorrectException || (e is ApiException3 && e.body != null)) liveWrongPin.value = Event()
            else exceptionHandler.handleException(context, e)
        }
        viewModelScope.launch(wrongPinHandler) {
            val response = authenticationNewApiService.doLoginV1(LoginRequest2(username = msisdn, password = pin))
            val tokens = response.body()
            when {
                response.isSuccessful && tokens != null -> {
                    cacheAuth.saveLoginCredential(AuthSession.from(tokens).apply { account = msisdn })
                    cacheAuth.saveSessionId(tokens.sessionId)
                    liveLoginSuccess.value = Event()
                }
                response.code() == HttpURLConnection.HTTP_BAD_REQUEST -> liveWrongPin.value = Event()
                else -> liveError.value = Event()
            }
        }
    }
}
