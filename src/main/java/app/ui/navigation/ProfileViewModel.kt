/*
 * The profile shown comes entirely from the auth cache; nothing here asks the server for the user.
 * The KYC status prefers the user data's own value and falls back to the separately cached status.
 * Logout calls the backend and then clears the cached credential, user, session and new-device
 * notice. The logout event is emitted after that clearing.
 */
package app.ui.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.api.AuthRemoteSource
import app.account.api.UserRenovationRepository
import app.analytics.DefaultAnalyticsPublisher
import app.auth.model.KycStatus
import app.auth.session.AuthSession
import app.client.features.identity.common.KycAnalyticsReporter
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.notification.LoginDeviceNotifier
import com.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.linkedaccounts.model.ProfileViewData

/**
 * The profile screen's state: the signed-in user as the session keeps them, their KYC status, the
 * biometric sign-in switch, and signing out.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val cacheAuth: AuthCache,
    private val logAnalytic: DefaultAnalyticsPublisher,
    private val newLoginDeviceService: LoginDeviceNotifier,
    private val apRemoteConfig: RemoteConfigRepository,
    private val userService: UserRenovationRepository,
    private val authenticationNewApiService: AuthRemoteSource,
    private val dateTime: DateTimeHelper,
    private val deviceInfo: DeviceIdentity,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {

    val liveViewData by lazy { MutableLiveData<Event<ProfileViewData>>() }
    val liveKycStatus by lazy { MutableLiveData<Event<KycStatus>>() }
    val liveLogout by lazy { MutableLiveData<Event<Unit>>() }

    fun loadProfile() {
        viewModelScope.launch(exceptionHandler) {
            // With no cached user, nothing is emitted and the screen keeps its initial text.
            val userData = cacheAuth.getUserData() ?: return@launch
            liveViewData.value = Event(ProfileViewData.from(userData))
            // The user data's own KYC status wins; the separately cached one is used only when
            // that is null.
            liveKycStatus.value = Event(userData.statusKyc ?: cacheAuth.getKycStatus())
        }
    }

    /**
     * Written to the same cache flag the fragment reads when the biometric row is tapped.
     */
    fun setBiometric(active: Boolean) = cacheAuth.saveProfileActivateBiometric(active)

    /** The session ends at the backend first, while its token is still sent; the device forgets it whatever the answer. */
    fun logout() {
        viewModelScope.launch(exceptionHandler) {
            try {
                authenticationNewApiService.doLogoutV1()
            } finally {
                // The credential is replaced with an empty session rather than left as it was.
                cacheAuth.saveLoginCredential(AuthSession())
                cacheAuth.saveUserData(null)
                cacheAuth.clearSession()
                newLoginDeviceService.clearNewLoginDevice()
                // Runs even when the backend call throws; that error then still reaches the shared
                // handler after the local state is cleared.
                liveLogout.value = Event(Unit)
            }
        }
    }
}
