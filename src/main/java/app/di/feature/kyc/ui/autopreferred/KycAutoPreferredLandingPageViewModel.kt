package app.di.feature.kyc.ui.autopreferred

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.BaseViewModel
import app.client.features.identity.common.KycAnalyticsReporter
import app.core.event.Event
import app.strings.StringDecoder
import app.strings.StringLookup
import javax.inject.Inject

/**
 * The auto-preferred landing page: which offer page it shows, where Continue leads for the offer's
 * type, and its back handling. An offline-to-online offer (the type KycStarterFragment gives it)
 * goes on to the selfie, any other offer to the confirmation of the user's number.
 */
class KycAutoPreferredLandingPageViewModel @Inject constructor(
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {

    private val _liveNavigationPhoneNumberConfirmation by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveNavigationSelfie by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveGoBackWebview by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveGoBackToHome by lazy { MutableLiveData<Event<Unit>>() }

    val liveNavigationPhoneNumberConfirmation: LiveData<Event<Unit>> get() = _liveNavigationPhoneNumberConfirmation
    val liveNavigationSelfie: LiveData<Event<Unit>> get() = _liveNavigationSelfie
    val liveGoBackWebview: LiveData<Event<Unit>> get() = _liveGoBackWebview
    val liveGoBackToHome: LiveData<Event<Unit>> get() = _liveGoBackToHome

    /** The offer page: the upgrade's landing page, told which offer it presents. */
    fun getAutoPreferredUrl(autoPreferredType: String): String =
        Uri.parse(StringDecoder.decode("38974")).buildUpon()
            .appendQueryParameter(StringLookup.getDecodedStringCached("37802"), autoPreferredType)
            .build().toString()

    fun requestNextNavigation(autoPreferredType: String) {
        if (isOfflineToOnline(autoPreferredType)) {
            _liveNavigationSelfie.value = Event(Unit)
        } else {
            _liveNavigationPhoneNumberConfirmation.value = Event(Unit)
        }
    }

    /** Back steps through the page's own history first; with none left the user is asked before leaving. */
    fun handleBackPressed(webviewCanGoBack: Boolean) {
        if (webviewCanGoBack) {
            _liveGoBackWebview.value = Event(Unit)
        } else {
            _liveGoBackToHome.value = Event(Unit)
        }
    }

    fun sendAnalyticsKycAutoPreferredLandingPageOpenedEvent(autoPreferredType: String) {
        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(StringLookup.getDecodedStringCached("37803"), autoPreferredType)
    }

    fun sendAnalyticsKycAutoPreferredLandingPageContinueEvent(autoPreferredType: String) {
        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(StringLookup.getDecodedStringCached("37804"), autoPreferredType)
    }

    companion object {
        /** The type KycStarterFragment opens the landing page with for an offline-to-online upgrade. */
        fun isOfflineToOnline(autoPreferredType: String): Boolean = autoPreferredType == StringDecoder.decode("36861")
    }
}
