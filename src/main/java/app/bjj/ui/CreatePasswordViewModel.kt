/*
 * Turns a string payload from a web page into navigation and analytics events. navigateResponse
 * cleans the payload and parses it into an AuthCode, then navigateCreatePassword checks a remote
 * config flag. When the flag is on, getUserConsent sends the code to the yes or no stream. When it
 * is off, an AuthCodeDto goes to the identity-prep stream. Each stream wraps its value in Event,
 * and analytics events carry the cached phone number plus the device model and OS version.
 */
package app.bjj.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.ld947c65c
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.SourceDeviceEvent
import app.analytics.payloads.device.SourceStatusEvent
import app.di.common.AppLogger
import app.di.core.cache.AuthCache
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import com.app.ui.webview.WebViewModel
import app.bjj.service.UserApiRepository
import app.ui.loanapplication.AuthCode
import app.ui.loanapplication.AuthCodeDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreatePasswordViewModel @Inject constructor(
    private val dataConvert: JsonConverter,
    private val bjjService: UserApiRepository,
    private val apRemoteConfig: RemoteConfigRepository,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val deviceInfo: DeviceIdentity,
) :
    WebViewModel() {

    private val _liveNavigateToIdentityPrep by lazy { MutableLiveData<Event<AuthCodeDto>>() }
    val liveNavigateToIdentityPrep: LiveData<Event<AuthCodeDto>>
        get() = _liveNavigateToIdentityPrep

    private val _liveUserConsentNo by lazy { MutableLiveData<Event<String>>() }
    val liveUserConsentNo: LiveData<Event<String>>
        get() = _liveUserConsentNo
    private val _liveUserConsentYes by lazy { MutableLiveData<Event<String>>() }
    val liveUserConsentYes: LiveData<Event<String>>
        get() = _liveUserConsentYes

    /**
     * Any consent value other than the one fixed string, including an empty one, sends the same
     * auth code to the no stream.
     */
    fun getUserConsent(authCode: String, consent: String) {
        viewModelScope.launch {
            if (consent == ld947c65c.qc49a73ba("30757")) {
                _liveUserConsentYes.value = Event(authCode)
            } else {
                _liveUserConsentNo.value = Event(authCode)
            }
        }
    }

    fun navigateCreatePassword(authCode: String, consent: String) {
        viewModelScope.launch {
            // With the flag off, consent is ignored and the auth code goes straight to identity
            // preparation.
            if (apRemoteConfig.bjj.fifOnboardEnabled) {
                getUserConsent(authCode, consent)
            } else {
                val authCodeDto = AuthCodeDto(authCode)
                _liveNavigateToIdentityPrep.value = Event(authCodeDto)
            }
        }
    }

    fun navigateResponse(
        data: String, source: String, statusSuccess: String,
        statusFailed: String, consent: String,
    ) {
        val formattedData = data.replace(ld947c65c.qc49a73ba("32335"), ld947c65c.qc49a73ba("32336"))
        // Strip the enclosing first and last characters around the JSON payload
        val trimmedData = formattedData.drop(1).dropLast(1)
        // Parsing and navigation share one try block, so any exception here, including a missing
        // auth code, logs a message and reports the failed status instead of the success one.
        try {
            val authCode =
                trimmedData.takeIf { it.isNotEmpty() }?.let {
                    // A new Moshi instance and adapter are built on every call, with the Kotlin
                    // reflection factory added last.
                    val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
                    val adapter = moshi.adapter(AuthCode::class.java)
                    adapter.fromJson(it)
                }
            // If the trimmed payload is empty or fromJson yields null, the !! throws, so nothing
            // is navigated and control goes to the catch block.
            navigateCreatePassword(authCode?.authCode!!, consent)
            sendEventPasswordLanjutClicked(statusSuccess, source)
        } catch (e: Exception) {
            AppLogger.e(ld947c65c.qc49a73ba("32338"))
            sendEventPasswordLanjutClicked(statusFailed, source)
        }
    }

    fun sendEventPasswordLanjutClicked(submitPasswordStatus: String, source: String) {
        viewModelScope.launch {
            // With no cached user, the phone number becomes the literal string "null", because
            // toString is called on the nullable value.
            val phoneNumber = cacheAuth.getUserData()?.phoneNumber.toString()
            val model = deviceInfo.deviceModel
            val osVersion = deviceInfo.osVersion
            val sourcePage = ld947c65c.qc49a73ba("30919")
            apLogAnalytic.publish(
                SourceStatusEvent(
                    sourcePage,
                    source,
                    submitPasswordStatus,
                    phoneNumber,
                    model,
                    osVersion
                )
            )
        }
    }

    /**
     * Unlike the clicked event, this reads and publishes directly on the calling thread rather
     * than inside viewModelScope.
     */
    fun sendEventPasswordOpened(source: String) {
        val phoneNumber = cacheAuth.getUserData()?.phoneNumber.toString()
        val model = deviceInfo.deviceModel
        val osVersion = deviceInfo.osVersion
        val sourcePage = ld947c65c.qc49a73ba("32342")
        apLogAnalytic.publish(
            SourceDeviceEvent(
                sourcePage,
                source,
                phoneNumber,
                model,
                osVersion
            )
        )
    }

}
