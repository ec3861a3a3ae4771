package app.ui.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.AuthRemoteSource
import app.account.api.UserRenovationRepository2
import app.analytics.DefaultAnalyticsPublisher
import app.auth.api.ApiClient
import app.core.common.device.DeviceIdentity
import app.auth.model.AdsInfo
import app.auth.model.LoginRequest2
import app.auth.model.OtpSession
import app.auth.model.toProfileDetails
import app.auth.session.AuthSession
import app.core.event.Event
import app.di.core.cache.AuthCache
import com.app.BaseViewModel
import com.client.shared.common.OtpParser
import app.network.GeneralApiException
import app.network.PinIncorrectException
import java.io.IOException
import javax.inject.Inject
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
    val liveForgotPinOtp = MutableLiveData<Event<OtpSession>>()

    fun login(phoneNumber: String, pin: String) {
        val msisdn = OtpParser.normalizedPhoneNumber(phoneNumber)
        viewModelScope.launch(exceptionHandler) {
            // the wallet client turns a refused PIN (400) into an exception before it comes back
            val response = try {
                authenticationNewApiService.doLoginV1(LoginRequest2(username = msisdn, password = pin))
            } catch (e: IOException) {
                if (e !is PinIncorrectException && e !is GeneralApiException) throw e
                liveWrongPin.value = Event()
                return@launch
            }
            val tokens = response.body()
            when {
                response.isSuccessful && tokens != null -> {
                    cacheAuth.saveLoginCredential(AuthSession.from(tokens).apply { account = msisdn })
                    cacheAuth.saveSessionId(tokens.sessionId)
                    saveProfile()
                    liveLoginSuccess.value = Event()
                }
                else -> liveError.value = Event()
            }
        }
    }

    /** A forgotten PIN: the backend sends an OTP to [phoneNumber]; its session opens the OTP screen. */
    fun forgotPin(phoneNumber: String) {
        viewModelScope.launch(exceptionHandler) {
            val response = authenticationNewApiService.forgotPin(forgotPinRequest(phoneNumber))
            val otp = response.body()
            if (response.isSuccessful && otp != null) liveForgotPinOtp.value = Event(otp) else liveError.value = Event()
        }
    }

    /** The forgot-PIN OTP request of [phoneNumber] from this device; the OTP screen sends it again to resend the code. */
    fun forgotPinRequest(phoneNumber: String) = AdsInfo(OtpParser.normalizedPhoneNumber(phoneNumber), deviceIdentity.id)

    /** Keeps the signed-in user's profile, as the stored-session start does (OnboardingViewModel.requestForInitHome). */
    private suspend fun saveProfile() {
        userRenovationRepository.requestUserData().body()?.let { cacheAuth.saveUserData(it.toProfileDetails()) }
    }
}
