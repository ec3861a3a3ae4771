/*
 * Turns a web page's auth-code reply into a user check against the user API, then asks that API
 * for a login link. navigateResponse cleans and parses the reply and hands the code to
 * requestUserChecking. requestUserChecking posts a successful check result to liveUserChecking and
 * records its code in checkedAuthCode. loginRequest sends an auth code with device and location
 * data and posts the returned link to liveRequestUrlLogin. Both network calls run in
 * viewModelScope, and failed responses post nothing.
 */
package app.bjj.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bjj.service.UserApiRepository
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.common.AppLogger
import app.di.core.cache.AuthCache
import app.di.data.model.JsonConverter
import app.identity.model.DeviceInfoHeaders
import app.identity.model.DeviceLoginInfo
import app.identity.model.LeadDevice
import app.identity.model.LeadLink
import app.identity.model.LeadType
import app.identity.model.UserCheckingResponse
import app.strings.StringLookup
import app.ui.loanapplication.AuthCode
import com.app.ui.webview.WebViewModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgetPasswordViewModel @Inject constructor(
    private val deviceInfo: DeviceIdentity,
    private val bjjService: UserApiRepository,
    private val cacheAuth: AuthCache,
    private val dataConvert: JsonConverter
) : WebViewModel() {
    /**
     * The mutable holders stay private, and observers see them only through the read-only getters
     * below.
     */
    private val userCheckingLive by lazy { MutableLiveData<Event<UserCheckingResponse>>() }
    private val requestUrlLoginLive by lazy { MutableLiveData<Event<LeadLink>>() }

    val liveRequestUrlLogin: LiveData<Event<LeadLink>> get() = requestUrlLoginLive
    val liveUserChecking: LiveData<Event<UserCheckingResponse>> get() = userCheckingLive

    /** The auth code of the last user check that passed: the login page is asked for with it. */
    var checkedAuthCode: String? = null
        private set
    /**
     * Sends the device details as a LOGIN lead, with latitude and longitude in the headers, and
     * suspends inside the coroutine until the response arrives.
     */
    fun loginRequest(authCode: String, leadsId: Int, longitude: String, latitude: String) {
        viewModelScope.launch(exceptionHandler) {
            val deviceInfoHeaders =
                DeviceInfoHeaders(latitude, longitude, deviceInfo.osVersion)

            val leadDevice = LeadDevice(
                StringLookup.getDecodedStringCached("32168"),
                android.os.Build.MANUFACTURER,
                deviceInfo.deviceModel,
                deviceInfo.osVersion,
                leadsId,
                authCode,
                LeadType.LOGIN
            )

            val response = bjjService.postLogin(leadDevice, deviceInfoHeaders)
            // A non-successful response is dropped silently, so observers of liveRequestUrlLogin
            // get no update.
            if (response.isSuccessful) {
                requestUrlLoginLive.value = Event(response.body())
            }
        }
    }


    fun navigateResponse(data: String, state: String, longitude: String, latitude: String) {
        // One looked-up string is swapped for another in the raw data before the wrapping
        // characters are cut off.
        var dataConvert =
            data.replace(StringLookup.getDecodedStringCached("32311"), StringLookup.getDecodedStringCached("32312"))
        // Trim the wrapping first and last characters before parsing as JSON
        dataConvert = dataConvert.drop(1)
        dataConvert = dataConvert.dropLast(1)
        try {
            // drop and dropLast never throw on short input. A two-character string such as "ab"
            // ends up empty, so no adapter is built and no check is sent.
            val adapter: JsonAdapter<AuthCode>? = dataConvert.takeIf {
                it.isNotEmpty()
            }?.run {
                val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
                moshi.adapter(AuthCode::class.java)
            }
            // Nothing is requested if parsing yields null or the parsed object has no authCode.
            adapter?.fromJson(dataConvert)?.authCode?.let { authCode ->
                val phone = cacheAuth.userData?.phoneNumber
                requestUserChecking(authCode, state, phone.toString(), longitude, latitude)
            }
        } catch (e: Exception) {
            // Only parse failures land here. Failures inside the coroutine started by
            // requestUserChecking are not caught by this block, because launch returns at once.
            AppLogger.e(StringLookup.getDecodedStringCached("32314"))
        }


    }

    fun requestUserChecking(
        authCode: String,
        state: String,
        phoneNumber: String,
        longitude: String,
        latitude: String
    ) {
        // Failures in this coroutine go to exceptionHandler.
        viewModelScope.launch(exceptionHandler) {

            val deviceInfoHeaders =
                DeviceInfoHeaders(latitude, longitude, deviceInfo.osVersion)

            val deviceLoginInfo = DeviceLoginInfo(
                StringLookup.getDecodedStringCached("32210"),
                android.os.Build.MANUFACTURER,
                deviceInfo.deviceModel,
                deviceInfo.osVersion,
                authCode,
                state,
                phoneNumber
            )

            val response = bjjService.requestUserChecking(deviceLoginInfo, deviceInfoHeaders)

            if (response.isSuccessful) {
                // The code is stored before the event is posted, so an observer reacting to the
                // event already sees the new checkedAuthCode. A failed check leaves the earlier
                // value in place.
                checkedAuthCode = authCode
                userCheckingLive.value = Event(response.body())
            }
        }
    }


}
