/*
 * Drives the result step for the KYC identity photo. It picks the continue button's enabled state,
 * its label and the next screen from three inputs: a validation-attempt counter, a pass flag and
 * the remote-config photo threshold, together with the cached rejection data. Navigation and
 * completion go out as one-shot Event LiveData that the screen observes. Resubmission reads the
 * chosen image as Base64 and sends it with the cached KYC id. Only then does it mark the cached
 * status RESUBMITTED and emit liveViewData.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.R
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.core.event.Event
import app.di.core.image.ImageConverter
import app.auth.model.KycStatus
import app.client.features.identity.common.KycAnalyticsReporter
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.FileAttachment
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycPhotoSubmission
import app.main.features.kyc.repository.KycRepository
import app.strings.StringLookup as ld947c65c
import javax.inject.Inject
import kotlinx.coroutines.launch

class KycIdentityViewModel @Inject constructor(
    private val kycService: KycRepository,
    private val imageHelper: ImageConverter,
    private val apRemoteConfig: RemoteConfigRepository,
    private val cacheAuth: AuthCache,
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {

    private val _liveNavigationResubmitKycKtp by lazy {
        MutableLiveData<Event<Unit>>()
    }

    private val _liveNavigationSelfie by lazy {
        MutableLiveData<Event<Unit>>()
    }

    private val _liveNavigationAdditionalDocument by lazy {
        MutableLiveData<Event<Unit>>()
    }

    private val _liveViewData by lazy {
        MutableLiveData<Event<Unit>>()
    }

    /**
     * Because of the trailing || terms, this is true whenever validation passed or the counter has
     * reached the threshold. For example, with a threshold of 3, counter 3 and a failed check
     * gives true, while counter 2 and a failed check gives false.
     */
    fun getButtonState(validationCounter: Int, isValidationPassed: Boolean): Boolean {
        return (cacheAuth.kycRejectedData == ld947c65c.qc49a73ba("39423") && isValidationPassed || isValidationPassed || validationCounter >= apRemoteConfig.kycValidation.photoValidationThreshold)
    }

    /**
     * Checks run in the same order as onCheckNextNavigation, so the label matches where a click
     * leads. Reaching the threshold without a pass shows the additional-document label even if the
     * rejection check would also match.
     */
    fun getButtonText(validationCounter: Int, isValidationPassed: Boolean): Int {
        var buttonTextResources = R.string.continue_label
        if (validationCounter >= apRemoteConfig.kycValidation.photoValidationThreshold && !isValidationPassed) {
            buttonTextResources = R.string.kyc_btn_additional_document
        } else if (cacheAuth.kycRejectedData == ld947c65c.qc49a73ba("39424")) {
            buttonTextResources = R.string.kyc_btn_send
        }
        return buttonTextResources
    }

    val liveNavigationAdditionalDocument: LiveData<Event<Unit>>
        get() = _liveNavigationAdditionalDocument

    val liveNavigationResubmitKycKtp: LiveData<Event<Unit>>
        get() = _liveNavigationResubmitKycKtp

    val liveNavigationSelfie: LiveData<Event<Unit>>
        get() = _liveNavigationSelfie

    val liveViewData: LiveData<Event<Unit>>
        get() = _liveViewData

    /**
     * Each call fires exactly one destination. The threshold-without-pass branch is checked before
     * the rejection-data branch, so it wins when both apply.
     */
    fun onCheckNextNavigation(validationCounter: Int, isValidationPassed: Boolean) {
        if (validationCounter >= apRemoteConfig.kycValidation.photoValidationThreshold && !isValidationPassed) {
            _liveNavigationAdditionalDocument.value = Event(Unit)
        } else if (cacheAuth.kycRejectedData == ld947c65c.qc49a73ba("39425")) {
            _liveNavigationResubmitKycKtp.value = Event(Unit)
        } else {
            _liveNavigationSelfie.value = Event(Unit)
        }
    }

    fun requestResubmitEKyc(contentResolver: ContentResolver, uriKtp: Uri) {
        // A failure while reading or converting the image, or in the request, goes to the base
        // exceptionHandler. The status save and the liveViewData emit below are then skipped.
        viewModelScope.launch(exceptionHandler) {
            val ktpId = imageHelper.readAndConvertImageToBase64(contentResolver, uriKtp)
            val fileAttachments = listOf(
                FileAttachment(ld947c65c.qc49a73ba("39339"), ktpId)
            )
            val kycPhotoSubmission = KycPhotoSubmission(ld947c65c.qc49a73ba("39340"), fileAttachments)
            val kycId = cacheAuth.kycId
            kycService.requestResubmitKyc(kycId, kycPhotoSubmission)
            // This runs only after requestResubmitKyc returns without throwing, so the cached
            // status changes only for a request that got through.
            cacheAuth.saveKycStatus(KycStatus.RESUBMITTED)
            _liveViewData.value = Event(Unit)
        }
    }

    fun sendAnalyticsKycIdentityPhotoResultContinueEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc(ld947c65c.qc49a73ba("39428"))
    }

    fun sendAnalyticsKycIdentityPhotoResultOpenedEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc(ld947c65c.qc49a73ba("39429"))
    }

    fun sendAnalyticsKycIdentityRetakePhoto(validation: Boolean) {
        // Chooses one of two analytics event keys based on the validation flag.
        val activity = if(validation) ld947c65c.qc49a73ba("39430") else ld947c65c.qc49a73ba("39431")
        kycEventAnalyticsSender.sendAnalyticsKyc(activity)
    }
}
