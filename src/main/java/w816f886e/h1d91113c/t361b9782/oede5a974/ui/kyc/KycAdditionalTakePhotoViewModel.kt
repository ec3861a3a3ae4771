/*
 * Turns a captured photo of the additional document into a cropped image and a pass or fail
 * verdict, and supplies the screen's title, guide text and analytics events.
 * onValidateImageDarkness loads the bitmap from the capture Uri, crops it against the guide view,
 * saves the crop as a new Uri and, when remote config enables it, checks the crop's average
 * darkness against the configured threshold. The outcome is posted at the end as one Event on
 * liveOnImageValidationFinished. An exception inside the coroutine goes to the inherited
 * exceptionHandler, so nothing is posted for that attempt.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringLookup
import com.app.R
import app.di.common.AppLogger
import app.di.data.model.RemoteConfigRepository
import app.core.event.Event
import app.di.core.image.BitmapUtils
import app.di.core.image.ImageConverter
import app.client.features.identity.common.KycAnalyticsReporter
import app.di.feature.onboarding.ui.kyc.model.AdditionalPhotoResult
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Takes the photo of the additional document (driving licence or passport): the photo is cropped to
 * the guide rectangle and, when remote config asks for it, refused as too dark like the ID card.
 */
class KycAdditionalTakePhotoViewModel @Inject constructor(
    private val bitmapHelper: BitmapUtils,
    private val imageHelper: ImageConverter,
    private val apRemoteConfig: RemoteConfigRepository,
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : CameraViewModel() {

    /**
     * Created on first access. Each validation posts a new Event wrapping an
     * AdditionalPhotoResult.
     */
    private val _liveOnImageValidationFinished by lazy { MutableLiveData<Event<AdditionalPhotoResult>>() }
    val liveOnImageValidationFinished: LiveData<Event<AdditionalPhotoResult>>
        get() = _liveOnImageValidationFinished

    /**
     * Only an exact match with the looked-up string counts. Any other type, including an empty
     * one, gets the passport title and guide text below.
     */
    private fun isSim(additionalDocumentType: String) = additionalDocumentType == StringLookup.get("38262")

    fun getTopBarTitle(additionalDocumentType: String): Int =
        if (isSim(additionalDocumentType)) R.string.kyc_sim_take_photo_title else R.string.kyc_passport_take_photo_title

    fun getGuideText(additionalDocumentType: String): Int =
        if (isSim(additionalDocumentType)) R.string.kyc_sim_take_photo_info else R.string.kyc_passport_take_photo_info

    fun onValidateImageDarkness(
        imageUri: Uri,
        guidelineView: View,
        parentView: View,
        contentResolver: ContentResolver,
        context: Context,
        additionalDocumentType: String
    ) {
        viewModelScope.launch(exceptionHandler) {
            // A Uri without a path falls back to the looked-up string, so getBitmapFromUri always
            // receives a non-null path.
            val originalBitmap = bitmapHelper.getBitmapFromUri(imageUri.path ?: StringLookup.get("38697"))
            // The guide and parent views are passed so the crop can be placed relative to the
            // rectangle shown on screen. 1.5f is handed to cropImage as it is.
            val cropImage = imageHelper.cropImage(originalBitmap, imageUri, guidelineView, parentView, 1.5f)
            // The crop is saved before any check, so its Uri is posted even when the photo is
            // refused.
            val croppedImageUri = imageHelper.convertBitmapToUriAdditional(cropImage, context)
            // Starts as passed: with the check switched off in remote config, every photo is
            // accepted.
            var isValidationPassed = true
            // Reads the ID card's darkness flag and threshold; no separate setting exists for the
            // additional document.
            if (apRemoteConfig.kycValidation.ktpDarknessValidation) {
                val darknessThreshold = apRemoteConfig.kycValidation.ktpDarkThreshold
                val darknessValue = imageHelper.countImageDarknessAverage(cropImage)
                AppLogger.d(StringLookup.get("38698") + darknessValue)
                // Strictly below fails. For example, with a threshold of 60, an average of 59.9 is
                // refused and exactly 60 passes.
                if (darknessValue < darknessThreshold) {
                    // Analytics are sent only for a refused photo, with the measured value and the
                    // threshold.
                    kycEventAnalyticsSender.sendAnalyticsKycPhotoIsDark(
                        StringLookup.get("38700"), darknessValue, darknessThreshold
                    )
                    isValidationPassed = false
                }
            }
            // imageNotValidMessageId is set whatever the outcome, so a consumer must read
            // isValidationPassed to know whether it applies.
            _liveOnImageValidationFinished.value = Event(
                AdditionalPhotoResult(
                    uriAdditional = croppedImageUri,
                    isValidationPassed = isValidationPassed,
                    imageNotValidMessageId = R.string.kyc_message_photo_is_dark
                )
            )
        }
    }

    // The take-photo screen is shared with the ID card, and so are its events.
    fun sendAnalyticsKycAdditionalTakePhotoEvent(additionalDocumentType: String) =
        kycEventAnalyticsSender.sendAnalyticsKyc(StringLookup.get("38788"))

    fun sendAnalyticsKycAdditionalTakePhotoOpenedEvent(additionalDocumentType: String) =
        kycEventAnalyticsSender.sendAnalyticsKyc(StringLookup.get("38789"))

    fun sendAnalyticsKycAdditionalTakePhotoSwitchCameraEvent(additionalDocumentType: String) =
        kycEventAnalyticsSender.sendAnalyticsKyc(StringLookup.get("38790"))
}
