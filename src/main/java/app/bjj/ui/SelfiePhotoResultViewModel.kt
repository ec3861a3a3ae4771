/*
 * Turns the selfie at a content URI into base64, posts it with device data and coordinates, and
 * sorts the answer into one of three one-shot LiveData events for the fragment. It also publishes
 * analytics events for the preview being opened, continued and retaken. Each event carries the
 * cached user's phone number and the device model and OS version.
 */
package app.bjj.ui

import android.content.ContentResolver
import android.net.Uri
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
import app.identity.model.AuthResultBody
import app.identity.model.DeviceInfoHeaders
import app.identity.model.SelfieLeadSubmission
import app.strings.StringLookup
import com.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The selfie's preview in the partner registration: Continue sends it to the partner, which either
 * accepts it (the registration goes on) or asks for another one.
 */
class SelfiePhotoResultViewModel @Inject constructor(
    private val bjjService: UserApiRepository,
    private val deviceInfo: DeviceIdentity,
    private val imageHelper: ImageConverter,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache
) : BaseViewModel() {

    private val _liveSelfieAccepted by lazy { MutableLiveData<Event<AuthResultBody>>() }
    private val _liveSelfieRejected by lazy { MutableLiveData<Event<Boolean>>() }
    private val _liveRequestError by lazy { MutableLiveData<Event<Unit>>() }

    val liveSelfieAccepted: LiveData<Event<AuthResultBody>> get() = _liveSelfieAccepted
    /** The partner refused the selfie; the content tells whether another try is left. */
    val liveSelfieRejected: LiveData<Event<Boolean>> get() = _liveSelfieRejected
    val liveRequestError: LiveData<Event<Unit>> get() = _liveRequestError

    fun submitSelfie(
        contentResolver: ContentResolver,
        uriSelfie: Uri,
        authCode: String,
        state: String,
        leadsId: Int,
        latitude: String,
        longitude: String
    ) {
        viewModelScope.launch {
            // Reading the image is inside the try, so an unreadable file ends as a request error,
            // just like a network failure.
            val response = try {
                val selfie = imageHelper.readAndConvertImageToBase64(contentResolver, uriSelfie)
                bjjService.postSelfie(
                    SelfieLeadSubmission(
                        authCode, state, leadsId, StringLookup.getDecodedStringCached("33204"),
                        android.os.Build.MANUFACTURER, deviceInfo.deviceModel, deviceInfo.osVersion, selfie
                    ),
                    DeviceInfoHeaders(latitude, longitude, deviceInfo.osVersion)
                )
            } catch (e: Exception) {
                null
            }
            // A missing response, an unsuccessful status and an empty body all become null here.
            val result = response?.takeIf { it.isSuccessful }?.body()
            when {
                result == null -> _liveRequestError.value = Event(Unit)
                // result.result chooses between accepted and rejected. A rejection carries
                // hasRemainingTryTimes, which the fragment uses to choose between another try and
                // leaving.
                result.result -> _liveSelfieAccepted.value = Event(result)
                else -> _liveSelfieRejected.value = Event(result.hasRemainingTryTimes)
            }
        }
    }

    fun sendEventBjjSelfieReviewOpened(source: String) = publish(StringLookup.getString("33205"), source)

    fun sendEventBjjSelfieLanjutkanClicked(source: String) = publish(StringLookup.getString("33206"), source)

    fun sendEventBjjSelfieUlangClicked(source: String) = publish(StringLookup.getString("33207"), source)

    private fun publish(eventName: String, source: String) {
        // With no cached user data, the phone field becomes the text "null", because toString is
        // called on a null value.
        apLogAnalytic.publish(
            SourcePhoneEvent(eventName, cacheAuth.getUserData()?.phoneNumber.toString(), source, deviceInfo.deviceModel, deviceInfo.osVersion)
        )
    }
}
