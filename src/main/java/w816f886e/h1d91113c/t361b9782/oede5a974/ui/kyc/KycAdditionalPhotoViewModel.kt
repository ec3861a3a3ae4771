/*
 * Backs the screen that shows a captured additional identity document photo and resubmits it with
 * the KTP photo. Labels and titles are chosen by comparing the document type, or the cached
 * rejection data, with looked-up strings. onCheckNextNavigation fires either the resubmit event or
 * the selfie event. requestResubmitEKyc sends both images under the cached KYC id, stores the
 * RESUBMITTED status and then signals the view. The analytics methods turn the document type, and
 * for retakes a validation flag, into an event name.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.content.ContentResolver
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.strings.StringLookup as ld947c65c

import kotlinx.coroutines.launch

import javax.inject.Inject

import com.app.BaseViewModel
import com.app.R
import app.auth.model.KycStatus
import app.main.features.kyc.repository.KycRepository
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.FileAttachment
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycPhotoSubmission
import app.client.features.identity.common.KycAnalyticsReporter
import app.core.event.Event
import app.di.core.image.ImageConverter
import app.di.core.cache.AuthCache

class KycAdditionalPhotoViewModel @Inject constructor(
    private val kycService: KycRepository,
    private val imageHelper: ImageConverter,
    private val cacheAuth: AuthCache,
    private val kycEventAnalyticsSender: KycAnalyticsReporter) : BaseViewModel() {

    /**
     * Signals the view after a resubmission has finished; like the other backing fields here, it
     * is created lazily on first access.
     */
    private val mutableLiveViewData by lazy { MutableLiveData<Event<Unit>>() }
    val liveViewData: LiveData<Event<Unit>> get() = mutableLiveViewData

    private val mutableLiveNavigationSelfie by lazy { MutableLiveData<Event<Unit>>() }
    val liveNavigationSelfie: LiveData<Event<Unit>> get() = mutableLiveNavigationSelfie

    private val mutableLiveNavigationResubmitKycKtpAndSim by lazy { MutableLiveData<Event<Unit>>() }
    val liveNavigationResubmitKycKtpAndSim: LiveData<Event<Unit>> get() = mutableLiveNavigationResubmitKycKtpAndSim

    /**
     * Reads the cached rejection data on every access, so the label follows the cache's current
     * value rather than a value fixed at construction.
     */
    val buttonText: Int
        get() = if (cacheAuth.getKycRejectedData() == ld947c65c.qc49a73ba("38260")) R.string.kyc_btn_send else R.string.continue_label

    fun getDescriptionText(additionalDocumentType:String): Int {
        // Only one type string selects the SIM texts; any other value, including an empty string,
        // falls back to the passport texts, and getTopBarTitle does the same.
        return if (additionalDocumentType == ld947c65c.qc49a73ba("38262")){
            R.string.kyc_sim_photo_result_info
        } else {
            R.string.kyc_passport_photo_result_info
        }
    }

    fun getTopBarTitle(additionalDocumentType:String): Int {
        return if (additionalDocumentType == ld947c65c.qc49a73ba("38264")){
            R.string.kyc_sim_photo_result_title
        } else {
            R.string.kyc_passport_photo_result_title
        }
    }

    fun onCheckNextNavigation() {
        // The cache is read at call time, and each call emits exactly one of the two navigation
        // events.
        if (cacheAuth.getKycRejectedData() == ld947c65c.qc49a73ba("38265")) {
            mutableLiveNavigationResubmitKycKtpAndSim.value = Event(Unit)
        } else {
            mutableLiveNavigationSelfie.value = Event(Unit)
        }
    }

    fun requestResubmitEKyc(
        contentResolver: ContentResolver, uriKtp: Uri, uriAdditional: Uri,
        additionalDocumentType: String
    ) {
        // A step that throws goes to exceptionHandler and skips every later step, so the status is
        // saved and the view is signalled only after the request call returns normally.
        viewModelScope.launch(exceptionHandler) {
            val ktp = imageHelper.readAndConvertImageToBase64(contentResolver, uriKtp)
            val additional = imageHelper.readAndConvertImageToBase64(contentResolver, uriAdditional)
            val fileAttachments: MutableList<FileAttachment> = mutableListOf()
            // The KTP attachment is added first under a fixed type, then the additional image
            // under the caller's type, so the list always holds two entries.
            fileAttachments.add(
                FileAttachment(type = ld947c65c.qc49a73ba("38377"), file = ktp)
            )
            fileAttachments.add(
                FileAttachment(type = additionalDocumentType, file = additional)
            )

            val requestDocuments = KycPhotoSubmission(ld947c65c.qc49a73ba("38378"), fileAttachments)
            val kycId = cacheAuth.getKycId()
            kycService.requestResubmitKyc(kycId, requestDocuments )
            cacheAuth.saveKycStatus(KycStatus.RESUBMITTED)

            mutableLiveViewData.value = Event(Unit)
        }
    }

    //ANALYTICS
    fun sendAnalyticsKycAdditionalPhotoResultContinueEvent(additionalDocumentType: String) {

        // Only the matching type gives the first event name; every other type gives the second.
        var eventName =
            if (additionalDocumentType == ld947c65c.qc49a73ba("38271")) ld947c65c.qc49a73ba("38272")
            else ld947c65c.qc49a73ba("38273")

        kycEventAnalyticsSender.sendAnalyticsKyc(eventName)
    }

    fun sendAnalyticsKycAdditionalPhotoResultOpenedEvent(additionalDocumentType: String) {
        val eventName =
            if (additionalDocumentType == ld947c65c.qc49a73ba("38275")) ld947c65c.qc49a73ba("38276")
            else ld947c65c.qc49a73ba("38277")

        kycEventAnalyticsSender.sendAnalyticsKyc(eventName)
    }

    fun sendAnalyticsKycAdditionalRetakePhoto(validation: Boolean, additionalDocumentType: String) {
        // Check if Valid and Photo Type / Document Type
        val comparedType = ld947c65c.qc49a73ba("38279")

        // Branches are checked in order. The first two handle the matched type, split by the
        // validation flag, and the last two handle every other type. For example, another type
        // with validation false reaches the else branch.
        var eventName: String = when {
            additionalDocumentType == comparedType && validation -> ld947c65c.qc49a73ba("38280")
            additionalDocumentType == comparedType && !validation -> ld947c65c.qc49a73ba("38281")
            validation -> ld947c65c.qc49a73ba("38282")
            else -> ld947c65c.qc49a73ba("38283")
        }

        kycEventAnalyticsSender.sendAnalyticsKyc(eventName)
    }

}
