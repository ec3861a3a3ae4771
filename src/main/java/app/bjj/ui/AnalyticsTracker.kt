/*
 * The two calls run in order. mappingResponse first stores the lead, state, consent and analytics
 * labels, then parses the page's JSON. requestOtpLogin later reuses the stored leads id, consent
 * and labels. Every outcome becomes one LiveData event for the fragment to observe. Each event is
 * paired with one login-submitted analytics event, except the routing of a successful OTP request,
 * which publishes nothing.
 */
package app.bjj.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.SourceDeviceEvent
import app.analytics.payloads.device.SourceStatusEvent
import app.bjj.service.UserApiRepository
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.common.AppLogger
import app.di.core.cache.AuthCache
import app.di.data.model.JsonConverter
import app.identity.model.DeviceAuthInfo
import app.identity.model.DeviceInfoHeaders
import app.identity.model.FifAuthResult
import app.network.AccountBlockedException
import app.network.HttpException
import app.network.RetryException
import app.strings.StringDecoder
import app.ui.loanapplication.AuthRecord
import app.ui.loanapplication.LeadAuthResponse
import com.app.ui.webview.WebViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model of the partner login page (LoginPageFragment): reads the result the page hands to the
 * JS bridge, asks the partner for the drop-off OTP with its auth code, and routes to the step the
 * lead stopped at (OTP, ID card, personal data, selfie, additional info, FATCA page or status).
 * Each outcome is published to analytics with the status label the page passed in.
 */
class AnalyticsTracker @Inject constructor(
    private val deviceInfo: DeviceIdentity,
    private val bjjService: UserApiRepository,
    private val dataConvert: JsonConverter,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
) : WebViewModel() {

    /**
     * Each outcome has its own stream, so the fragment binds one observer per destination or
     * error.
     */
    private val _liveSuccessMappingResponse by lazy { MutableLiveData<Event<AuthRecord>>() }
    val liveSuccessMappingResponse: LiveData<Event<AuthRecord>> get() = _liveSuccessMappingResponse
    private val _liveOtpLoginSuccess by lazy { MutableLiveData<Event<FifAuthResult>>() }
    val liveOtpLoginSuccess: LiveData<Event<FifAuthResult>> get() = _liveOtpLoginSuccess
    private val _liveNavigateToOcr by lazy { MutableLiveData<Event<LeadAuthResponse>>() }
    val liveNavigateToOcr: LiveData<Event<LeadAuthResponse>> get() = _liveNavigateToOcr
    private val _liveNavigateToIdentityResult by lazy { MutableLiveData<Event<LeadAuthResponse>>() }
    val liveNavigateToIdentityResult: LiveData<Event<LeadAuthResponse>> get() = _liveNavigateToIdentityResult
    private val _liveNavigateToOcrInfo by lazy { MutableLiveData<Event<LeadAuthResponse>>() }
    val liveNavigateToOcrInfo: LiveData<Event<LeadAuthResponse>> get() = _liveNavigateToOcrInfo
    private val _liveNavigateToOcrInfoConsentYes by lazy { MutableLiveData<Event<LeadAuthResponse>>() }
    val liveNavigateToOcrInfoConsentYes: LiveData<Event<LeadAuthResponse>> get() = _liveNavigateToOcrInfoConsentYes
    private val _liveNavigateToSelfie by lazy { MutableLiveData<Event<LeadAuthResponse>>() }
    val liveNavigateToSelfie: LiveData<Event<LeadAuthResponse>> get() = _liveNavigateToSelfie
    private val _liveNavigateToAdditionalInformation by lazy { MutableLiveData<Event<LeadAuthResponse>>() }
    val liveNavigateToAdditionalInformation: LiveData<Event<LeadAuthResponse>> get() = _liveNavigateToAdditionalInformation
    private val _liveNavigateToFatcha by lazy { MutableLiveData<Event<LeadAuthResponse>>() }
    val liveNavigateToFatcha: LiveData<Event<LeadAuthResponse>> get() = _liveNavigateToFatcha
    private val _liveNavigateToStatus by lazy { MutableLiveData<Event<LeadAuthResponse>>() }
    val liveNavigateToStatus: LiveData<Event<LeadAuthResponse>> get() = _liveNavigateToStatus
    private val _liveIncorrectPassword by lazy { MutableLiveData<Event<Unit>>() }
    val liveIncorrectPassword: LiveData<Event<Unit>> get() = _liveIncorrectPassword
    private val _liveErrorPasswordThreeTimes by lazy { MutableLiveData<Event<Unit>>() }
    val liveErrorPasswordThreeTimes: LiveData<Event<Unit>> get() = _liveErrorPasswordThreeTimes
    private val _livePasswordServerError by lazy { MutableLiveData<Event<Unit>>() }
    val livePasswordServerError: LiveData<Event<Unit>> get() = _livePasswordServerError
    private val _liveOnAccountLocked by lazy { MutableLiveData<Event<Unit>>() }
    val liveOnAccountLocked: LiveData<Event<Unit>> get() = _liveOnAccountLocked

    /** The lead and the page's labels of the last result, kept for the OTP request that follows it. */
    private var leadsId = 0
    /**
     * Overwritten by mappingResponse. requestOtpLogin uses its own state parameter instead, which
     * shadows this field.
     */
    private var state = ""
    /**
     * Compared with a fixed value in requestOtpLogin to pick the consent-given variant of two
     * destinations.
     */
    private var userConsent = ""
    /**
     * The labels stay empty until mappingResponse runs, so any event sent before that carries an
     * empty source and status.
     */
    private var tracking = Tracking("", "", "", "", "", "")

    /**
     * Groups the six analytics labels the page passes in: the source plus one status label per
     * outcome.
     */
    private class Tracking(
        val source: String, val success: String, val failed: String,
        val temporaryLocked: String, val incorrectPassword: String, val permanentLocked: String,
    )

    /**
     * Reads the page's result. A locked login goes to the OTP error page with its wait time; any
     * other is handed on for the OTP request. A result that can't be read counts as a server error.
     */
    fun mappingResponse(
        jsonData: String, state: String, leadsId: Int, longitude: String, latitude: String,
        userConsent: String, trackingSource: String, trackingSuccess: String, trackingFailed: String,
        trackingTemporaryLocked: String, trackingIncorrectPassword: String, trackingPermanentLocked: String,
    ) {
        // Stored before the coroutine starts, so they are set even when parsing fails and are
        // ready for requestOtpLogin.
        this.state = state
        this.leadsId = leadsId
        this.userConsent = userConsent
        tracking = Tracking(trackingSource, trackingSuccess, trackingFailed, trackingTemporaryLocked,
            trackingIncorrectPassword, trackingPermanentLocked)
        viewModelScope.launch {
            val record = try {
                // Any exception thrown while converting is logged and treated like a missing
                // record.
                dataConvert.toData<AuthRecord>(jsonData)
            } catch (e: Exception) {
                AppLogger.e(e.message.toString())
                null
            }
            if (record == null) {
                sendEventLoginSubmitted(tracking.failed)
                _livePasswordServerError.value = Event(Unit)
                return@launch
            }
            // A locked record is labelled temporary-locked in analytics but is still posted on the
            // same stream as a success, where the observer chooses its destination.
            sendEventLoginSubmitted(if (record.lock) tracking.temporaryLocked else tracking.success)
            _liveSuccessMappingResponse.value = Event(record)
        }
    }

    /**
     * Asks the partner to send the drop-off OTP for [authCode]. The answer's page name says where the
     * lead stopped; with none of the known pages the OTP was sent and the user verifies it next.
     */
    fun requestOtpLogin(authCode: String, state: String, longitude: String, latitude: String) {
        viewModelScope.launch {
            // The headers come from the coordinates passed to this call, not from stored state.
            val headers = DeviceInfoHeaders(latitude, longitude, deviceInfo.osVersion)
            val request = DeviceAuthInfo(
                StringDecoder.getDecodedStringCached("32168"),
                android.os.Build.MANUFACTURER,
                deviceInfo.deviceModel,
                deviceInfo.osVersion,
                authCode,
                state,
            )
            // Catch order matters. The three specific exceptions map to incorrect password, too
            // many tries and a blocked account. Any other exception falls through to null and is
            // treated as a server error.
            val answer = try {
                bjjService.requestOtpLogin(request, headers).takeIf { it.isSuccessful }?.body()
            } catch (e: HttpException) {
                sendEventLoginSubmitted(tracking.incorrectPassword)
                _liveIncorrectPassword.value = Event(Unit)
                return@launch
            } catch (e: RetryException) {
                sendEventLoginSubmitted(tracking.temporaryLocked)
                _liveErrorPasswordThreeTimes.value = Event(Unit)
                return@launch
            } catch (e: AccountBlockedException) {
                sendEventLoginSubmitted(tracking.permanentLocked)
                _liveOnAccountLocked.value = Event(Unit)
                return@launch
            } catch (e: Exception) {
                null
            }
            // A non-successful response or an empty body ends the same way as an unrecognised
            // exception.
            if (answer == null) {
                sendEventLoginSubmitted(tracking.failed)
                _livePasswordServerError.value = Event(Unit)
                return@launch
            }
            // The lead carries the auth code and URL from the answer, the stored leads id and the
            // state passed to this call.
            val lead = LeadAuthResponse(answer.authCode, leadsId, state, answer.url)
            // Consent chooses between two destinations for the first two page names. For example,
            // when consent matches and the first page name comes back, the identity result screen
            // opens instead of the OCR screen.
            val consentYes = userConsent == StringDecoder.getDecodedStringCached("30757")
            // The first matching branch wins. An answer that matches none of them passes on only
            // its auth code and ref id.
            when (answer.pageName) {
                StringDecoder.getDecodedStringCached("31832") ->
                    (if (consentYes) _liveNavigateToIdentityResult else _liveNavigateToOcr).value = Event(lead)
                StringDecoder.getDecodedStringCached("31812") ->
                    (if (consentYes) _liveNavigateToOcrInfoConsentYes else _liveNavigateToOcrInfo).value = Event(lead)
                // The remaining named pages each have a single destination, whatever the consent.
                StringDecoder.getDecodedStringCached("31811") -> _liveNavigateToSelfie.value = Event(lead)
                StringDecoder.getDecodedStringCached("31806") -> _liveNavigateToAdditionalInformation.value = Event(lead)
                StringDecoder.getDecodedStringCached("31808") -> _liveNavigateToFatcha.value = Event(lead)
                StringDecoder.getDecodedStringCached("31807") -> _liveNavigateToStatus.value = Event(lead)
                else -> _liveOtpLoginSuccess.value = Event(FifAuthResult(answer.authCode, answer.refId))
            }
        }
    }

    /**
     * Uses the source given here rather than the stored tracking source. A missing phone number
     * becomes the text "null".
     */
    fun sendEventLoginPageOpened(source: String) {
        apLogAnalytic.publish(
            SourceDeviceEvent(
                "bjj_login_page_opened",
                source,
                cacheAuth.userData?.phoneNumber.toString(),
                deviceInfo.deviceModel,
                deviceInfo.osVersion,
            )
        )
    }

    /**
     * Every login-submitted event uses the stored tracking source, so mappingResponse must have
     * run for the source to be set.
     */
    private fun sendEventLoginSubmitted(status: String) {
        apLogAnalytic.publish(
            SourceStatusEvent(
                "bjj_login_submitted",
                tracking.source,
                status,
                cacheAuth.userData?.phoneNumber.toString(),
                deviceInfo.deviceModel,
                deviceInfo.osVersion,
            )
        )
    }
}
