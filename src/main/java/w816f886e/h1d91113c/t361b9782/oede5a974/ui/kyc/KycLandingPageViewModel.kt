/*
 * Decides where a back press on the KYC landing screen goes and reports KYC analytics. emitGoBack
 * posts to exactly one of two event streams, so an observer handles either web-view history or the
 * return home. Each analytics method sends its own looked-up key through the injected reporter.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.BaseViewModel
import app.core.event.Event
import app.client.features.identity.common.KycAnalyticsReporter
import app.strings.StringLookup
import javax.inject.Inject

class KycLandingPageViewModel @Inject constructor(
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {

    /**
     * Both streams are created only on first access and then reused, so observers attached earlier
     * still receive later events.
     */
    private val _liveGoBackToHome by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveGoBackWebview by lazy { MutableLiveData<Event<Unit>>() }

    val liveGoBackToHome: LiveData<Event<Unit>> get() = _liveGoBackToHome
    val liveGoBackWebview: LiveData<Event<Unit>> get() = _liveGoBackWebview

    /**
     * A new Event is posted on every call, and LiveData.value must be set from the main thread.
     */
    fun emitGoBack(webviewCanGoBack: Boolean) {
        if (webviewCanGoBack) {
            _liveGoBackWebview.value = Event(Unit)
        } else {
            _liveGoBackToHome.value = Event(Unit)
        }
    }

    fun sendAnalyticsKycAcknowledgementContinueEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc(StringLookup.get("39171"))
    }

    fun sendAnalyticsKycAcknowledgementOpenedEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc(StringLookup.get("39172"))
    }
}
