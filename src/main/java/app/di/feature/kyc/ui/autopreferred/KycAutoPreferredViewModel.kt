package app.di.feature.kyc.ui.autopreferred

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.main.features.kyc.repository.KycRepository
import app.client.features.identity.common.KycAnalyticsReporter
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.strings.StringLookup
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.ConsentRequest
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Sends a not-consent request for auto-preferred KYC and reports the screen's analytics events.
 */
class KycAutoPreferredViewModel @Inject constructor(
        private val kycService: KycRepository,
        private val cacheAuth: AuthCache,
        private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {

    private val _liveSendButtonDisable: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    private val _liveViewData: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }

    private val liveViewDataMutable get() = _liveViewData

    private val liveSendButtonDisableMutable get() = _liveSendButtonDisable

    val liveViewData: LiveData<Event<Unit>> get() = liveViewDataMutable
    val liveSendButtonState: LiveData<Event<Boolean>> get() = liveSendButtonDisableMutable

    fun requestAutoPreferredKycNotConsent(consentReason: String) {
        // Failures go to exceptionHandler. If requestKycAutoPreferred throws, the completion event
        // below is never posted.
        viewModelScope.launch(exceptionHandler) {
            // Falls back to a default phone number when no user data is cached
            val consentRequest = ConsentRequest(
                    phoneNumber = cacheAuth.userData?.phoneNumber ?: StringLookup.getDecodedStringCached("36991"),
                    isConsent = false,
                    consentReason = consentReason
            )
            kycService.requestKycAutoPreferred(consentRequest)
            // Posted only after the request returns, so observers move on only once the call has
            // finished.
            liveViewDataMutable.value = Event(Unit)
        }
    }

    fun requestBtnContinueState(notConsentReason: String) {
        // Emits true for an empty reason and false otherwise. A reason made only of spaces counts
        // as non-empty.
        if(notConsentReason.isEmpty() ){
            liveSendButtonDisableMutable.value = Event(true)

        }else {
            liveSendButtonDisableMutable.value = Event(false)
        }
    }

    fun sendAnalyticsKycAutoPreferredNotConsentContinueEvent(autoPreferredType : String){
        // This and the opened event differ only in the event name. autoPreferredType is passed
        // through unchanged.
        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(
                StringLookup.getDecodedStringCached("37037"),
                autoPreferredType
        )
    }

    fun sendAnalyticsKycAutoPreferredNotConsentOpenedEvent(autoPreferredType : String){
        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(
                StringLookup.getDecodedStringCached("37039"),
                autoPreferredType
        )
    }

}
