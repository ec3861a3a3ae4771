/*
 * Turns the JSON the closing page hands back into an auth code and registers the account binding
 * with it. The request carries device headers and the cached phone number. A close without a
 * usable code emits cancelled synchronously; otherwise exactly one of success or failed follows
 * from the request.
 */
package app.bjj.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bjj.service.UserApiRepository
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.data.model.JsonConverter
import app.identity.model.AuthRequest2
import app.identity.model.DeviceInfoHeaders
import app.strings.StringLookup
import app.ui.loanapplication.AuthCode
import com.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The partner's binding page: when it closes it hands back an auth code, with which the wallet
 * account is bound to the partner account. The binding either succeeds or fails; a page that
 * closes without an auth code (the user left it) sends the user back to the welcome page.
 */
class BjjLinkingWebviewViewModel @Inject constructor(
    private val bjjService: UserApiRepository,
    private val cacheAuth: AuthCache,
    private val deviceInfo: DeviceIdentity,
    private val dataConvert: JsonConverter
) : BaseViewModel() {

    /**
     * Success carries the userId from the binding response.
     */
    private val _liveBindingSuccess by lazy { MutableLiveData<Event<Int>>() }
    private val _liveBindingFailed by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveBindingCancelled by lazy { MutableLiveData<Event<Unit>>() }

    val liveBindingSuccess: LiveData<Event<Int>> get() = _liveBindingSuccess
    val liveBindingFailed: LiveData<Event<Unit>> get() = _liveBindingFailed
    val liveBindingCancelled: LiveData<Event<Unit>> get() = _liveBindingCancelled

    fun onPageClosed(jsonData: String, latitude: String, longitude: String) {
        // Malformed JSON and a missing field both become null, so both end as cancelled.
        val authCode = try {
            dataConvert.toData<AuthCode>(jsonData)?.authCode
        } catch (e: Exception) {
            null
        }
        // An empty code counts as cancelled too, so the request is never sent without a code.
        if (authCode.isNullOrEmpty()) {
            _liveBindingCancelled.value = Event(Unit)
            return
        }
        registerBinding(authCode, latitude, longitude)
    }

    private fun registerBinding(authCode: String, latitude: String, longitude: String) {
        // deviceManufacturer is the part of the device model before the first looked-up separator,
        // or the whole model when the separator is absent; split always returns at least one
        // element, so [0] cannot throw.
        val headers = DeviceInfoHeaders(
            xLatitude = latitude,
            xLongitude = longitude,
            xOsVersion = deviceInfo.osVersion,
            deviceModel = deviceInfo.deviceModel,
            channelName = StringLookup.lookup("34601"),
            deviceManufacturer = deviceInfo.deviceModel.split(StringLookup.lookup("34602"))[0]
        )
        // No exceptionHandler here: exceptions from the call are caught inline and end as failed.
        viewModelScope.launch {
            val response = try {
                bjjService.registerAccountBinding(headers, AuthRequest2(authCode, "${cacheAuth.getUserData()?.phoneNumber}"))
            } catch (e: Exception) {
                null
            }
            // An exception, a non-2xx status, a missing body or a null userId all lead to failed.
            val userId = response?.takeIf { it.isSuccessful }?.body()?.userId
            if (userId != null) {
                _liveBindingSuccess.value = Event(userId)
            } else {
                _liveBindingFailed.value = Event(Unit)
            }
        }
    }
}
