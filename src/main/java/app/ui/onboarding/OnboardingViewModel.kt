/*
 * Drives the app's start through two independent requests. requestCheckVersion sends the installed
 * version code to the backend and signals exactly one of three outcomes. requestForInitHome reads
 * the user's profile, caches it in AuthCache, publishes two analytics events built from one mapped
 * object, then signals home. Each outcome is an Event on its own LiveData, so the screen reacts
 * once per emission. liveInvalidToken, liveError and exceptionHandler come from BaseViewModel, and
 * the screen chooses when to make the second request.
 */
package app.ui.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.AuthRemoteSource
import app.account.api.BackendRepository
import app.account.api.UserRenovationRepository2
import app.actions.profile.ProfileAttributesAction
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.settings.ProfileDateMapper
import app.analytics.settings.ProfileLoadedEventMapper
import app.auth.model.DeviceInfo
import app.auth.model.NeedUpdateStatus
import app.auth.model.UpdateInfo
import app.auth.model.toProfileDetails
import app.core.event.Event
import app.config.BuildConfig
import app.di.core.cache.AuthCache
import app.event.payload.MembershipEventPayload
import com.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The starter screen's view model: the app-version check against the backend, then, for a stored
 * session, the profile read that opens home.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val authenticationNewApiService: AuthRemoteSource,
    private val homeService: BackendRepository,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val profileLoadedEventDtoFactory: ProfileLoadedEventMapper,
    private val additionalProfileLoadedEventDtoFactory: ProfileDateMapper,
    private val homeRenovationService: UserRenovationRepository2,
) : BaseViewModel() {

    /**
     * Fires only when the check returns NeedUpdateStatus.UPDATED.
     */
    val liveEligibleVersion = MutableLiveData<Event<Unit>>()
    /**
     * Carries the whole UpdateInfo for every status other than UPDATED, so the screen can read the
     * backend's details.
     */
    val liveNeedUpdateVersion = MutableLiveData<Event<UpdateInfo>>()
    /**
     * Fires for a non-2xx response, a missing body, or any exception the request throws.
     */
    val liveErrorApiVersion = MutableLiveData<Event<Unit>>()
    val liveInitHome = MutableLiveData<Event<Unit>>()

    /** An update the backend asks for goes to liveNeedUpdateVersion; a failed check to liveErrorApiVersion. */
    fun requestCheckVersion() {
        // There is no exceptionHandler here, because the try/catch below turns every failure into
        // liveErrorApiVersion instead of BaseViewModel's generic error.
        viewModelScope.launch {
            try {
                val response = authenticationNewApiService.checkMobileVersion(DeviceInfo(BuildConfig.VERSION_CODE.toString()))
                val info = response.body()
                // The failure branch comes first, so info is smart-cast to non-null in the
                // branches after it.
                when {
                    !response.isSuccessful || info == null -> liveErrorApiVersion.value = Event()
                    info.needUpdate == NeedUpdateStatus.UPDATED -> liveEligibleVersion.value = Event()
                    else -> liveNeedUpdateVersion.value = Event(info)
                }
            } catch (e: Exception) {
                liveErrorApiVersion.value = Event()
            }
        }
    }

    /**
     * Reads the signed-in user's profile and keeps it, and tracks it (the user's attributes and membership): home opens on
     * success, a refused session goes to PIN login.
     */
    fun requestForInitHome() {
        // A thrown network error goes to BaseViewModel's exceptionHandler, not to any branch of
        // the when below.
        viewModelScope.launch(exceptionHandler) {
            val response = homeRenovationService.requestUserData()
            when {
                response.isSuccessful && response.body() != null -> {
                    // The !! rests on the null check in the condition above.
                    val profile = response.body()!!.toProfileDetails()
                    // The profile is cached before home is signalled, so screens reached through
                    // liveInitHome can read it from AuthCache.
                    cacheAuth.saveUserData(profile)
                    val loaded = profileLoadedEventDtoFactory.getProfileLoadedEventDto(profile)
                    apLogAnalytic.publish(ProfileAttributesAction(loaded))
                    apLogAnalytic.publish(MembershipEventPayload(loaded.membershipId))
                    liveInitHome.value = Event()
                }
                // A 401 means a refused session. Any other outcome, including a 2xx with an empty
                // body, goes to the generic liveError.
                response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> liveInvalidToken.value = Event()
                else -> liveError.value = Event()
            }
        }
    }
}
