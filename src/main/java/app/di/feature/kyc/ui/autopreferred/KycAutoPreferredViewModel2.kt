/*
 * Sends an auto-preferred KYC consent request for the cached user's phone number, then signals the
 * view once the request returns, and reports two analytics events tagged with the auto-preferred
 * type. The profile is read from AuthCache once, at construction. Any failure inside the request
 * coroutine goes to the inherited exceptionHandler, and no view event is posted.
 */
package app.di.feature.kyc.ui.autopreferred

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.strings.StringLookup
import app.main.features.kyc.repository.KycRepository
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.ConsentRequest
import app.client.features.identity.common.KycAnalyticsReporter
import app.ui.account.profile.CustomerProfile
import app.core.event.Event
import app.di.core.cache.AuthCache
import javax.inject.Inject
import kotlinx.coroutines.launch

class KycAutoPreferredViewModel2 @Inject constructor(
    private val kycService: KycRepository,
    private val cacheAuth: AuthCache,
    private val kycEventAnalyticsSender: KycAnalyticsReporter
): BaseViewModel() {

    private val userData: CustomerProfile? = cacheAuth.userData
    /**
     * lazy creates the LiveData on first access, whether that comes from the public getter or from
     * a completed request.
     */
    private val mutableLiveViewData: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val liveViewData: LiveData<Event<Unit>>
        get() = mutableLiveViewData

    /**
     * Each call launches a new request, and nothing stops repeated calls from sending repeated
     * requests.
     */
    fun requestKycAutoPreferred() {
        viewModelScope.launch(exceptionHandler) {
            // Falls back to a looked-up string when either the profile or its phone number is
            // null; the consent flag is always true.
            val payload = ConsentRequest(
                userData?.phoneNumber ?: StringLookup.decodedStringCached("37955"),
                true
            )
            // The request completes before the view is notified.
            run {
                // body()!! throws when the response carries no body, which leaves the coroutine
                // before the event below is posted.
                kycService.requestKycAutoPreferred(data = payload)
                    .body()!!
            }

            // Assigning value directly relies on viewModelScope running on the main thread.
            mutableLiveViewData.value = Event(Unit)
        }
    }

    fun sendAnalyticsKycAutoPreferredNumberConfirmationContinueEvent(autoPreferredType: String) {
        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(
            eventName = StringLookup.decodedStringCached("38053"),
            autoPreferredType = autoPreferredType
        )
    }

    fun sendAnalyticsKycAutoPreferredNumberConfirmationOpenedEvent(autoPreferredType: String) {
        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(
            eventName = StringLookup.decodedStringCached("38055"),
            autoPreferredType = autoPreferredType
        )
    }
}
