/*
 * Turns the selfie-result screen's Continue into one of two one-shot events. The network work
 * itself lives in requestUpdateData and requestGetDataPartner, which run in viewModelScope under
 * the base exceptionHandler and report a refused answer through liveError. Both the button text
 * and the next step branch on KycAutoPreferredLandingPageViewModel.isOfflineToOnline, so the type
 * string must match the one the landing page was opened with. A success ends either in a saved
 * SUBMITTED status plus liveNavigationSubmitted, or in a stored partner id plus
 * liveNavigationForm.
 */
package app.di.feature.kyc.ui.autopreferred

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import com.app.R
import app.auth.model.KycStatus
import app.client.features.identity.common.KycAnalyticsReporter
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.core.image.ImageConverter
import app.di.feature.onboarding.ui.kyc.model.IdentityCard
import app.main.features.kyc.repository.KycRepository
import app.strings.StringLookup
import kotlinx.coroutines.launch
import javax.inject.Inject
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.FileAttachment
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PhotoUpload

/**
 * The auto-preferred selfie result. An offline-to-online offer goes on to the identity form with the
 * partner's record (the form adds the selfie to it); any other offer sends the selfie to the
 * partner's upgrade at once, which completes it.
 */
class KycAutoPreferredLandingViewModel @Inject constructor(
    private val kycService: KycRepository,
    private val imageHelper: ImageConverter,
    private val cacheAuth: AuthCache,
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {

    /**
     * The first two events are set only by handleNextNavigation; the last two are set only after a
     * request below succeeds.
     */
    private val _liveUpdateData by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveGetDataPartner by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveNavigationSubmitted by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveNavigationForm by lazy { MutableLiveData<Event<IdentityCard>>() }

    val liveUpdateData: LiveData<Event<Unit>> get() = _liveUpdateData
    val liveGetDataPartner: LiveData<Event<Unit>> get() = _liveGetDataPartner
    val liveNavigationSubmitted: LiveData<Event<Unit>> get() = _liveNavigationSubmitted
    val liveNavigationForm: LiveData<Event<IdentityCard>> get() = _liveNavigationForm

    /**
     * Uses the same branch as handleNextNavigation: an offline-to-online offer shows the continue
     * label because the form still follows, and any other offer shows send because the selfie is
     * submitted directly.
     */
    fun getButtonPrimaryText(autoPreferredType: String): Int =
        if (KycAutoPreferredLandingPageViewModel.isOfflineToOnline(autoPreferredType)) R.string.continue_label else R.string.kyc_btn_send

    fun handleNextNavigation(autoPreferredType: String) {
        if (KycAutoPreferredLandingPageViewModel.isOfflineToOnline(autoPreferredType)) {
            _liveGetDataPartner.value = Event(Unit)
        } else {
            _liveUpdateData.value = Event(Unit)
        }
    }

    /** Adds the selfie to the partner's upgrade (the partner id KycStarter stored); the upgrade is then submitted. */
    fun requestUpdateData(contentResolver: ContentResolver, uriSelfie: Uri) {
        viewModelScope.launch(exceptionHandler) {
            // The image is read from the URI and base64-encoded first; a read failure throws
            // inside the coroutine and goes to exceptionHandler, not to liveError below.
            val selfie = FileAttachment(StringLookup.get("40526"), imageHelper.readAndConvertImageToBase64(contentResolver, uriSelfie))
            // cacheAuth.kycId must already hold the partner's id when this runs, and the selfie is
            // sent as a one-item list of attachments.
            val response = kycService.requestUpdateDataKycAutoPreferred(cacheAuth.kycId, PhotoUpload(StringLookup.get("40529"), listOf(selfie)))
            // A non-2xx answer stops here, so the status stays unchanged and no navigation is
            // posted.
            if (!response.isSuccessful) {
                liveError.value = Event(Unit)
                return@launch
            }
            // The status is saved only after a successful response and before the navigation
            // event.
            cacheAuth.saveKycStatus(KycStatus.SUBMITTED)
            _liveNavigationSubmitted.value = Event(Unit)
        }
    }

    /** Reads the partner's record (keeping its id for the form's submission) and opens the form. */
    fun requestGetDataPartner(context: Context) {
        viewModelScope.launch(exceptionHandler) {
            // body() is null for a failed response, so that case falls into the same error branch
            // as a missing id.
            val partner = kycService.getKycPartner().body()
            val partnerId = partner?.kycPartnerId
            // Only an explicit false consent is refused; a null isConsent passes. For example, an
            // id of "7" with a null consent proceeds to the form.
            if (partnerId == null || partner.isConsent == false) {
                liveError.value = Event(Unit)
                return@launch
            }
            // The id is stored before the form event is posted, so it is already in place when the
            // form opens.
            cacheAuth.storeKycPartnerId(partnerId)
            // The card starts with no identity image URI.
            _liveNavigationForm.value = Event(IdentityCard(uriIdentity = null))
        }
    }

    fun sendAnalyticsKycAutoPreferredSelfiePhotoResultOpenedEvent(autoPreferredType: String) {
        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(StringLookup.getDecodedStringCached("37907"), autoPreferredType)
    }

    fun sendAnalyticsKycAutoPreferredSelfiePhotoResultContinueEvent(autoPreferredType: String) {
        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(StringLookup.getDecodedStringCached("37908"), autoPreferredType)
    }

    /** A valid photo retaken and a refused one are told apart. */
    fun sendAnalyticsKycAutoPreferredSelfieRetakePhoto(isValid: Boolean, autoPreferredType: String) {
        val eventName = if (isValid) StringLookup.getDecodedStringCached("37909") else StringLookup.getDecodedStringCached("37910")
        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKyc(eventName, autoPreferredType)
    }
}
