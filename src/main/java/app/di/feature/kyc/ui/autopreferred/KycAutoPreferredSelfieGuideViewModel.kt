package app.di.feature.kyc.ui.autopreferred

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.BaseViewModel
import app.client.features.identity.common.KycAnalyticsReporter
import app.core.event.Event
import app.strings.StringLookup
import javax.inject.Inject

/**
 * The auto-preferred selfie guide. An offline-to-online offer reaches it from the landing page, so
 * back returns there; for any other type it is the flow's first screen (KycStarterFragment opens it
 * directly), so back asks before leaving for home.
 */
class KycAutoPreferredSelfieGuideViewModel @Inject constructor(
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {

    private val _liveGoBackScreen by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveGoBackToHome by lazy { MutableLiveData<Event<Unit>>() }

    val liveGoBackScreen: LiveData<Event<Unit>> get() = _liveGoBackScreen
    val liveGoBackToHome: LiveData<Event<Unit>> get() = _liveGoBackToHome

    fun handleBackPress(autoPreferredType: String) {
        if (KycAutoPreferredLandingPageViewModel.isOfflineToOnline(autoPreferredType)) {
            _liveGoBackScreen.value = Event(Unit)
        } else {
            _liveGoBackToHome.value = Event(Unit)
        }
    }

    fun sendAnalyticsKycAutoPreferredSelfieGuideOpenedEvent(autoPreferredType: String) {
        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(StringLookup.getDecodedStringCached("37106"), autoPreferredType)
    }

    fun sendAnalyticsKycAutoPreferredSelfieGuideContinueEvent(autoPreferredType: String) {
        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(StringLookup.getDecodedStringCached("37107"), autoPreferredType)
    }
}
