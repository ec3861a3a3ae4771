/*
 * Decides the preview source from the user's consent and uploads the card for OCR. userConsent
 * compares the consent with a looked-up value and emits yes or no. submitOcr uses the same
 * comparison to choose between the partner's encoded photo and a fresh Base64 encoding of the
 * taken bitmap, then emits the OCR result or a request error. Five analytics methods share
 * publish, which adds the cached phone number and device data.
 */
package app.bjj.ui

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.SourcePhoneEvent
import app.bjj.service.UserApiRepository
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.core.image.ImageConverter
import app.identity.model.DeviceInfoHeaders
import app.identity.model.LeadSubmission2
import app.identity.model.VerifyResult
import app.strings.StringDecoder
import app.strings.StringLookup
import com.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The ID card photo's preview in the partner registration. With the user's consent the card photo
 * the partner already holds is shown, otherwise the one just taken; Continue sends it to the
 * partner's OCR, whose answer either asks for a retake or brings the card's data.
 */
class IdentityPhotoResultViewModel @Inject constructor(
    private val bjjService: UserApiRepository,
    private val deviceInfo: DeviceIdentity,
    private val imageHelper: ImageConverter,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache
) : BaseViewModel() {

    /**
     * The consent events come from userConsent, and the result and error events come from
     * submitOcr.
     */
    private val _liveUserConsentYes by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveUserConsentNo by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveRetakeIdentityPhotoSuccess by lazy { MutableLiveData<Event<VerifyResult>>() }
    private val _liveRequestError by lazy { MutableLiveData<Event<Unit>>() }

    val liveUserConsentYes: LiveData<Event<Unit>> get() = _liveUserConsentYes
    val liveUserConsentNo: LiveData<Event<Unit>> get() = _liveUserConsentNo
    val liveRetakeIdentityPhotoSuccess: LiveData<Event<VerifyResult>> get() = _liveRetakeIdentityPhotoSuccess
    val liveRequestError: LiveData<Event<Unit>> get() = _liveRequestError

    /** The consent that the partner may reuse the card it holds (the value the preview sends that card with). */
    fun userConsent(consent: String) {
        // Exact string equality: any other value, including an empty one, counts as no consent.
        if (consent == StringDecoder.decode("33133")) {
            _liveUserConsentYes.value = Event(Unit)
        } else {
            _liveUserConsentNo.value = Event(Unit)
        }
    }

    fun submitOcr(
        identity: Bitmap,
        longitude: String,
        latitude: String,
        authCode: String,
        leadsId: Int,
        state: String,
        userConsent: String,
        identityPhotoEncoded: String
    ) {
        // No exceptionHandler: every failure ends on liveRequestError instead.
        viewModelScope.launch {
            // Both a failed encoding and a failed call become null, and therefore the same error
            // event.
            val response = try {
                // The partner's own photo is sent as it came; a taken one is encoded here.
                val encoded = if (userConsent == StringDecoder.decode("33133")) identityPhotoEncoded
                    else imageHelper.convertImageToBase64(identity, 0f)
                // DeviceInfoHeaders receives latitude first here too.
                bjjService.ocrUpload(
                    LeadSubmission2(
                        StringLookup.getDecodedStringCached("33225"), android.os.Build.MANUFACTURER,
                        deviceInfo.deviceModel, deviceInfo.osVersion, authCode, leadsId, state, encoded
                    ),
                    DeviceInfoHeaders(latitude, longitude, deviceInfo.osVersion)
                )
            } catch (e: Exception) {
                null
            }
            // A non-2xx status and a missing body are treated as the same error as an exception.
            val result = response?.takeIf { it.isSuccessful }?.body()
            if (result == null) {
                _liveRequestError.value = Event(Unit)
            } else {
                // Every successful OCR body goes to this one event, whether it asks for a retake
                // or carries data.
                _liveRetakeIdentityPhotoSuccess.value = Event(result)
            }
        }
    }

    /**
     * Event names are looked up, and the source is passed through unchanged.
     */
    fun sendEventBjjEktpPhotoReviewOpened(source: String) = publish(StringLookup.getString("33232"), source)

    fun sendEventBjjEktpPhotoUlangClicked(source: String) = publish(StringLookup.getString("33233"), source)

    fun sendEventBjjEktpPhotoLanjutkanClicked(source: String) = publish(StringLookup.getString("33234"), source)

    fun sendEventBjjEktpPhotoWarningOpened(source: String) = publish(StringLookup.getString("33235"), source)

    fun sendEventBjjEktpPhotoCobaLagiClicked(source: String) = publish(StringLookup.getString("33236"), source)

    /**
     * The cached phone number is sent as text, together with the device model and OS version.
     */
    private fun publish(eventName: String, source: String) {
        apLogAnalytic.publish(
            SourcePhoneEvent(eventName, cacheAuth.getUserData()?.phoneNumber.toString(), source, deviceInfo.deviceModel, deviceInfo.osVersion)
        )
    }
}
