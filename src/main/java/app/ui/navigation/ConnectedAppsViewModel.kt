/*
 * firstLoadChecker reads the account identity and keeps its id and email in this instance.
 * requestVerifyUserIdentity sends those stored values, so the first call must finish before the
 * second is useful. Verification failures are sorted by a handler local to that call. Each kind
 * goes to its own event, and the rest fall through to the shared handler.
 */
package app.ui.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.UserRenovationRepository
import app.analytics.DefaultAnalyticsPublisher
import app.auth.model.EmailRequest2
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.event.payload.RetryPhoneEventPayload
import app.network.BodyException
import app.network.ResponseException
import com.app.BaseViewModel
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The change-email screen's view model: reads the account's email and whether it is verified, and
 * asks the server to send the verification email again.
 */
class ConnectedAppsViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val userRenovationService: UserRenovationRepository,
    private val logAnalytic: DefaultAnalyticsPublisher,
    private val deviceInfo: DeviceIdentity
) : BaseViewModel() {

    /**
     * What the first load shows: the email and whether the server reports it verified.
     */
    data class EmailStatus(val email: String, val isEmailVerified: Boolean)

    val liveFirstLoadView by lazy { MutableLiveData<Event<EmailStatus>>() }
    val liveStatus by lazy { MutableLiveData<Event<Unit>>() }
    val liveStatusAlreadyUsed by lazy { MutableLiveData<Event<Throwable>>() }
    val liveAttemptLimitExceeded by lazy { MutableLiveData<Event<Unit>>() }
    val liveTimeout by lazy { MutableLiveData<Event<Unit>>() }

    /**
     * Set by firstLoadChecker and read by requestVerifyUserIdentity; 0 is sent while it is still
     * null.
     */
    private var userIdentityId: Long? = null
    private var email: String = ""

    fun firstLoadChecker() {
        viewModelScope.launch(exceptionHandler) {
            val identity = userRenovationService.requestUserIdentity().body()
            userIdentityId = identity?.accountId
            // The server's email comes first, then the cached user's, then an empty string when
            // neither exists.
            email = identity?.email ?: cacheAuth.userData?.email.orEmpty()
            // A missing identity or flag counts as not verified.
            liveFirstLoadView.value = Event(EmailStatus(email, identity?.isVerified == true))
        }
    }

    /**
     * ResponseException means the email is already verified (or used), BodyException too many
     * attempts, and a timeout gets its own event; anything else goes to the shared handler.
     */
    fun requestVerifyUserIdentity() {
        val handler = CoroutineExceptionHandler { context, error ->
            when (error) {
                is ResponseException -> liveStatusAlreadyUsed.value = Event(error)
                is BodyException -> liveAttemptLimitExceeded.value = Event(message = error.message.orEmpty())
                is SocketTimeoutException -> liveTimeout.value = Event(Unit)
                else -> exceptionHandler.handleException(context, error)
            }
        }
        viewModelScope.launch(handler) {
            userRenovationService.verifyUserIdentity(userIdentityId ?: 0L, EmailRequest2(email))
            // Emitted only when the request returns without throwing; a thrown error skips this
            // and goes to the handler above.
            liveStatus.value = Event(Unit)
        }
    }

    fun logAnalyticMoEngage(name: String) {
        viewModelScope.launch(exceptionHandler) {
            // The payload is built from the given event name plus the device and cached session
            // details.
            logAnalytic.publish(RetryPhoneEventPayload(name, deviceInfo, cacheAuth))
        }
    }
}
