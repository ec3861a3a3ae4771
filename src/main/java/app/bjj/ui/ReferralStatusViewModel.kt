/*
 * Drives a referral status flow. getStatus sends a PartnerReferral and location headers to the
 * user API and reports either the response body or an error text through separate Event-wrapped
 * LiveData. navigateResponse cleans a raw string payload, parses an AuthCode from it and passes
 * the code to navigateTnc, which emits a navigation request. Two further methods publish analytics
 * events with the same fields as the status-success screen.
 */
package app.bjj.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.SourceDeviceEvent
import app.di.common.AppLogger
import com.app.BaseViewModel
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.data.model.JsonConverter
import app.identity.model.DeviceInfoHeaders
import app.identity.model.PartnerReferral
import app.identity.model.ReapplyInfo
import app.bjj.service.UserApiRepository
import app.ui.loanapplication.AuthCode
import app.ui.loanapplication.AuthCodeRequest
import app.strings.StringLookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import javax.inject.Inject

import kotlinx.coroutines.launch

class ReferralStatusViewModel @Inject constructor(
    private val deviceInfo: DeviceIdentity,
    private val bjjService: UserApiRepository,
    private val dataConvert: JsonConverter,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher
) : BaseViewModel() {

    /**
     * Backing streams are created lazily on first access and exposed read-only below.
     */
    private val _liveNavigatePage by lazy { MutableLiveData<Event<AuthCodeRequest>>() }
    private val _liveSubmitStatus by lazy { MutableLiveData<Event<ReapplyInfo?>>() }
    private val _liveRequestError by lazy { MutableLiveData<Event<String>>() }

    val liveNavigatePage: LiveData<Event<AuthCodeRequest>>
        get() = _liveNavigatePage

    val liveRequestError: LiveData<Event<String>>
        get() = _liveRequestError

    val liveSubmitStatus: LiveData<Event<ReapplyInfo?>>
        get() = _liveSubmitStatus

    fun getStatus(longitude: String, latitude: String, referralId: String?) {
        viewModelScope.launch(exceptionHandler) {
            // Fixed first field, a looked-up second value and the caller's referral id, which may
            // be null.
            val partnerReferral = PartnerReferral(
                1,
                StringLookup.getDecodedStringCached("34194"),
                referralId
            )
            val deviceIdentity = DeviceInfoHeaders(
                xLatitude = latitude,
                xLongitude = longitude,
                xOsVersion = deviceInfo.osVersion
            )
            try {
                // The body may be null, hence ReapplyInfo?. Any exception from the call is routed
                // to the error stream instead.
                val apiResponse = bjjService.submitStatus(partnerReferral, deviceIdentity)
                _liveSubmitStatus.value = Event(apiResponse.body())
            } catch (e: Exception) {
                val errorMessage = StringLookup.getDecodedStringCached("34195")
                // The same looked-up text is passed as both Event arguments.
                _liveRequestError.value = Event(errorMessage, errorMessage)
            }
        }
    }

    /**
     * For example, a payload of two characters is empty after the drops, so parsing is skipped and
     * response stays null.
     */
    fun navigateResponse(data: String) {
        // Clean up the raw payload and cut off its first and last character before parsing
        val decodedData = data
            .replace(
                StringLookup.getDecodedStringCached("34321"),
                StringLookup.getDecodedStringCached("34322")
            )
            .drop(1)
            .dropLast(1)

        try {
            val response = decodedData.takeIf { it.isNotEmpty() }?.let {
                // A new Moshi instance and adapter are built on every call. Malformed JSON makes
                // fromJson throw into the catch below.
                val adapter: JsonAdapter<AuthCode> = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(AuthCode::class.java)
                adapter.fromJson(it)
            }

            val authCode = response?.authCode
            // A null response or authCode makes !! throw. The catch only logs, so no navigation
            // event is emitted.
            navigateTnc(authCode!!)
        } catch (e: Exception) {
            AppLogger.e(StringLookup.getDecodedStringCached("34324"))
        }
    }

    /**
     * The value is set inside viewModelScope, whose main-thread dispatcher satisfies LiveData's
     * rule that value is set on the main thread.
     */
    fun navigateTnc(authCode: String) {
        val data = AuthCodeRequest(authCode = authCode)
        viewModelScope.launch(exceptionHandler) {
            _liveNavigatePage.value = Event(data)
        }
    }

    /**
     * Phone number becomes "null" text when no user is cached.
     */
    fun sendEventTncLanjutClicked(source: String) {
        val phoneNumber = cacheAuth.userData?.phoneNumber.toString()
        val deviceModel = deviceInfo.deviceModel
        val osVersion = deviceInfo.osVersion
        apLogAnalytic.publish(
            SourceDeviceEvent(
                StringLookup.getDecodedStringCached("34327"),
                source,
                phoneNumber,
                deviceModel,
                osVersion
            )
        )
    }

    fun sendEventTncOpened(source: String) {
        val phoneNumber = cacheAuth.userData?.phoneNumber.toString()
        val deviceModel = deviceInfo.deviceModel
        val osVersion = deviceInfo.osVersion
        apLogAnalytic.publish(
            SourceDeviceEvent(
                StringLookup.getDecodedStringCached("34329"),
                source,
                phoneNumber,
                deviceModel,
                osVersion
            )
        )
    }
}
