/*
 * Cuts the captured ID card picture to the on-screen frame and hands it on. onValidateIdentity
 * loads the bitmap from the URI's path and crops it against the frame and parent views. It saves
 * the crop to a new URI and emits both the URI and the bitmap as one CroppedImage. It runs under
 * exceptionHandler, so a failed load, crop or save emits nothing here. Two analytics methods share
 * publish, which adds the cached phone number and device data.
 */
package app.bjj.ui

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.SourcePhoneEvent
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.core.image.BitmapUtils
import app.di.core.image.ImageConverter
import app.strings.StringLookup
import app.ui.loanapplication.CroppedImage
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The partner registration's ID card photo: the captured picture is cut to the card frame shown on
 * the camera screen, and the cut card goes on to the preview.
 */
class IdentityTakePhotoViewModel @Inject constructor(
    private val bitmapHelper: BitmapUtils,
    private val imageHelper: ImageConverter,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
    private val deviceInfo: DeviceIdentity
) : BjjTakePhotoBaseViewModel() {

    /**
     * One event per validated capture.
     */
    private val _liveOnImageValidation by lazy { MutableLiveData<Event<CroppedImage>>() }

    val liveOnImageValidation: LiveData<Event<CroppedImage>> get() = _liveOnImageValidation

    /**
     * The frame and parent views give the on-screen geometry that the crop is mapped from.
     */
    fun onValidateIdentity(imageUri: Uri, frameView: View, parentView: View, context: Context) {
        viewModelScope.launch(exceptionHandler) {
            // A URI without a path is read as an empty path.
            val original = bitmapHelper.getBitmapFromUri(imageUri.path.orEmpty())
            // scaleHeight is passed as given to ImageConverter.cropImage.
            val card = imageHelper.cropImage(
                sourceBitmap = original,
                imageUri = imageUri,
                guidelineView = frameView,
                parentView = parentView,
                scaleHeight = 1.5f
            )
            // The URI is for the next screen and the bitmap stays in memory, so both refer to the
            // same crop.
            _liveOnImageValidation.value = Event(CroppedImage(imageHelper.convertBitmapToUriIdentity(card, context), card))
        }
    }

    /**
     * Event names are looked up, and the source is passed through unchanged.
     */
    fun sendEventBjjEktpTakePhotoClicked(source: String) = publish(StringLookup.getString("33120"), source)

    fun sendEventBjjEktpTakePhotoOpened(source: String) = publish(StringLookup.getString("33121"), source)

    /**
     * Same payload shape as the preview screen's events.
     */
    private fun publish(eventName: String, source: String) {
        apLogAnalytic.publish(
            SourcePhoneEvent(
                eventName,
                cacheAuth.getUserData()?.phoneNumber.toString(),
                source,
                deviceInfo.deviceModel,
                deviceInfo.osVersion
            )
        )
    }
}
