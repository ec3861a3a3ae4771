/*
 * Picks which KYC resubmission screen to open from the cached rejection data, and uploads the
 * resubmitted photos. onCheckNextNavigation reads the rejection data from AuthCache and fires
 * exactly one of three one-shot navigation events. requestResubmitEKyc converts each given image
 * to base64, builds one submission and sends it, then saves the RESUBMITTED status and fires
 * liveViewData. The analytics methods only forward a looked-up event name to the reporter.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import com.app.R
import app.auth.model.KycStatus
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.FileAttachment
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycPhotoSubmission
import app.main.features.kyc.repository.KycRepository
import app.client.features.identity.common.KycAnalyticsReporter
import app.di.core.cache.AuthCache
import app.core.event.Event
import app.di.core.image.ImageConverter
import kotlinx.coroutines.launch
import app.strings.StringLookup
import javax.inject.Inject

class KycResubmitViewModel @Inject constructor(
    private val kycService: KycRepository,
    private val imageHelper: ImageConverter,
    private val cacheAuth: AuthCache,
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {

    /**
     * Each LiveData carries Event(Unit), so an observer reacts to a signal once instead of again
     * after re-observing.
     */
    private val _liveNavigationResubmitKycSelfie by lazy {
        MutableLiveData<Event<Unit>>()
    }

    private val _liveNavigationResubmitKycSelfieAndKtp by lazy {
        MutableLiveData<Event<Unit>>()
    }

    private val _liveNavigationForm by lazy {
        MutableLiveData<Event<Unit>>()
    }

    private val _liveViewData by lazy {
        MutableLiveData<Event<Unit>>()
    }

    /**
     * This getter re-reads the cache on every access, so the label follows the latest stored
     * rejection data.
     */
    val buttonText: Int get() {
        return if (cacheAuth.getKycRejectedData().contains(StringLookup.decode("40677"))) {
            R.string.kyc_btn_send
        } else {
            R.string.continue_label
        }
    }

    val liveNavigationForm: LiveData<Event<Unit>> get() = _liveNavigationForm

    val liveNavigationResubmitKycSelfie: LiveData<Event<Unit>> get() =
        _liveNavigationResubmitKycSelfie

    val liveNavigationResubmitKycSelfieAndKtp: LiveData<Event<Unit>> get() =
        _liveNavigationResubmitKycSelfieAndKtp

    val liveViewData: LiveData<Event<Unit>> get() = _liveViewData

    fun onCheckNextNavigation() {
        // The branches are tested in order and the first true one wins. Data exactly equal to the
        // first string goes to the selfie-only screen, even if the contains test below would also
        // match it.
        when {
            cacheAuth.getKycRejectedData() == StringLookup.decode("40678") -> {
                _liveNavigationResubmitKycSelfie.value = Event(Unit)
            }
            cacheAuth.getKycRejectedData().contains(StringLookup.decode("40679")) -> {
                _liveNavigationResubmitKycSelfieAndKtp.value = Event(Unit)
            }
            else -> {
                _liveNavigationForm.value = Event(Unit)
            }
        }
    }

    fun requestResubmitEKyc(
        contentResolver: ContentResolver,
        uriSelfie: Uri,
        uriKtp: Uri? = null,
        uriAdditional: Uri? = null,
        additionalDocumentType: String? = null
    ) {
        // If any read, conversion or request throws, the rest of the block is skipped. The status
        // is then not saved and liveViewData does not fire.
        viewModelScope.launch(exceptionHandler) {
            val selfie = imageHelper.readAndConvertImageToBase64(contentResolver, uriSelfie)

            val ktp = uriKtp?.let {
                imageHelper.readAndConvertImageToBase64(contentResolver, it)
            }

            // A Uri whose string form is empty counts as absent, the same as null.
            val additional = uriAdditional?.takeIf { it.toString().isNotEmpty() }?.let {
                imageHelper.readAndConvertImageToBase64(contentResolver, it)
            }

            // The selfie is always the first attachment, and the others are added only when
            // present. With a selfie and an additional image but no KTP, the list has two entries:
            // the selfie, then the additional.
            val attachments = mutableListOf<FileAttachment>()
            attachments.add(FileAttachment(StringLookup.decode("40526"), selfie))
            ktp?.let { attachments.add(FileAttachment(StringLookup.decode("40527"), it)) }
            additional?.let {
                attachments.add(
                    FileAttachment(
                        additionalDocumentType ?: StringLookup.decode("40528"),
                        it
                    )
                )
            }

            val request = KycPhotoSubmission(StringLookup.decode("40529"), attachments)

            // The status and the view event below come only after this call returns without error.
            kycService.requestResubmitKyc(cacheAuth.getKycId(), request)

            cacheAuth.saveKycStatus(KycStatus.RESUBMITTED)
            _liveViewData.value = Event(Unit)
        }
    }

    fun sendAnalyticsKycSelfiePhotoResultContinueEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc(StringLookup.decode("40682"))
    }

    fun sendAnalyticsKycSelfiePhotoResultOpenedEvent() {
        kycEventAnalyticsSender.sendAnalyticsKyc(StringLookup.decode("40683"))
    }

    fun sendAnalyticsKycSelfieRetakePhoto(validation: Boolean) {
        // The validation flag picks between two event names; both are reported through the same
        // call.
        val categoryEvent = if (validation) {
            StringLookup.decode("40684")
        } else {
            StringLookup.decode("40685")
        }
        kycEventAnalyticsSender.sendAnalyticsKyc(categoryEvent)
    }
}
