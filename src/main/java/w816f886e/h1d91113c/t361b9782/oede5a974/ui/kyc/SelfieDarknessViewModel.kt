/*
 * Checks whether a selfie photo is too dark and reports the result to the UI. The image is loaded
 * from the URI's path and cropped to the guideline view's area inside parentView. Its mean
 * brightness is then compared with a threshold from remote config. A dark photo sends one of two
 * analytics events, and every run posts a SelfieValidation wrapped in an Event to the exposed
 * LiveData.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.R
import app.di.common.AppLogger
import app.di.data.model.RemoteConfigRepository
import app.di.core.image.BitmapUtils
import app.di.core.image.ImageConverter
import app.core.event.Event
import app.client.features.identity.common.KycAnalyticsReporter
import app.di.feature.onboarding.ui.kyc.model.SelfieValidation
import kotlinx.coroutines.launch
import app.strings.StringLookup
import javax.inject.Inject

open class SelfieDarknessViewModel @Inject constructor(
    private val bitmapHelper: BitmapUtils,
    private val imageHelper: ImageConverter,
    private val apRemoteConfig: RemoteConfigRepository,
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : CameraViewModel() {

    /**
     * Created lazily and written only from the validation coroutine; observers see it through the
     * read-only property below.
     */
    private val _liveOnImageValidationFinished by lazy { MutableLiveData<Event<SelfieValidation>>() }

    val liveOnImageValidationFinished: LiveData<Event<SelfieValidation>>
        get() = _liveOnImageValidationFinished


    /**
     * When autoPreferredType is null the plain dark-photo analytics event is sent; otherwise the
     * auto-preferred variant receives the type as well.
     */
    fun onValidateSelfieImageDarkness(
        imageUri: Uri,
        guidelineView: View,
        parentView: View,
        context: Context,
        autoPreferredType: String? = null
    ) {
        viewModelScope.launch(exceptionHandler) {
            val isSelfieDarknessValidationEnabled = apRemoteConfig.kycValidation.selfieDarknessValidation
            // A URI with a null path falls back to a looked-up string as the path.
            val imageBitmap = bitmapHelper.getBitmapFromUri(imageUri.path ?: StringLookup.lookup("39498"))
            // Loading and cropping run before the enable flag is consulted, so they happen even
            // when the darkness check is off.
            val croppedImageBitmap = imageHelper.cropImage(imageBitmap, imageUri, guidelineView, parentView, 1.0f)

            // The photo only counts as too dark when the check is enabled and the average is below the threshold
            val whiteCheckFailed = isSelfieDarknessValidationEnabled && let {
                // Because && short-circuits, a disabled check skips the threshold read, the
                // brightness computation and the analytics, and the photo passes.
                val darkThreshold = apRemoteConfig.kycValidation.selfieDarkThreshold

                val meanBrightness = imageHelper.countImageDarknessAverage(croppedImageBitmap)

                AppLogger.d(StringLookup.lookup("39499") + meanBrightness)
                AppLogger.d(StringLookup.lookup("39500") + darkThreshold)

                // The comparison is strict: with a threshold of 50, a mean of 40 fails, while a
                // mean of exactly 50 passes.
                if (meanBrightness < darkThreshold) {
                    if (autoPreferredType == null) {
                        kycEventAnalyticsSender.sendAnalyticsKycPhotoIsDark(StringLookup.lookup("39501"), meanBrightness, darkThreshold)
                    } else {
                        kycEventAnalyticsSender.sendAnalyticsAutoPreferredKycPhotoIsDark(StringLookup.lookup("39502"), meanBrightness, darkThreshold, autoPreferredType)
                    }
                    true
                } else {
                    false
                }
            }

            // The dark-photo message id is attached on success too; only isValidationPassed
            // distinguishes the outcomes.
            _liveOnImageValidationFinished.value = Event(
                SelfieValidation(
                    uriSelfie = imageUri,
                    isValidationPassed = !whiteCheckFailed,
                    imageNotValidMessageId = R.string.kyc_message_photo_is_dark
                )
            )
        }
    }

    /**
     * Each of these three methods sends one fixed event name through sendAnalyticsKyc.
     */
    fun sendAnalyticsKycSelfieTakePhotoEvent() = kycEventAnalyticsSender.sendAnalyticsKyc(StringLookup.lookup("39578"))

    fun sendAnalyticsKycSelfieTakePhotoOpenedEvent() = kycEventAnalyticsSender.sendAnalyticsKyc(StringLookup.lookup("39579"))

    fun sendAnalyticsKycSelfieTakePhotoSwitchCameraEvent() = kycEventAnalyticsSender.sendAnalyticsKyc(StringLookup.lookup("39580"))
}
