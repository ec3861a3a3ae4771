/*
 * Fetches the user's binding and balance information and reports the outcome through one-shot
 * LiveData events. The caller supplies coordinates, and the request runs in viewModelScope with
 * device headers and the phone number. On success the response body goes to liveGetBalanceSuccess,
 * and on failure a looked-up error message goes to liveRequestError.
 */
package app.bjj.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.bjj.service.UserApiRepository
import app.identity.model.AccountSummary
import app.identity.model.DeviceInfoHeaders
import app.strings.StringLookup
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import javax.inject.Inject
import kotlinx.coroutines.launch

class BjjBalanceViewModel @Inject constructor(
    private val bjjService: UserApiRepository,
    private val cacheAuth : AuthCache,
    private val deviceInfo : DeviceIdentity
) : BaseViewModel() {

    private val _liveRequestError: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }
    val liveRequestError: LiveData<Event<String>> get() = _liveRequestError
    private val _liveGetBalanceSuccess : MutableLiveData<Event<AccountSummary>> by lazy { MutableLiveData<Event<AccountSummary>>() }
    val liveGetBalanceSuccess : LiveData<Event<AccountSummary>> get() = _liveGetBalanceSuccess

    /**
     * This is read once when the view model is created, so requests do not see a later change to
     * the cached user.
     */
    val phoneNumber = cacheAuth.userData?.phoneNumber

    fun getBindingAndBalanceInformation(latitude : String, longitude : String) {
        viewModelScope.launch(exceptionHandler) {
            try {
                // The last field is the device model up to the first separator.
                val x = DeviceInfoHeaders(
                    latitude,
                    longitude,
                    deviceInfo.osVersion,
                    deviceInfo.deviceModel,
                    StringLookup.getString("30715"),
                    deviceInfo.deviceModel.split(StringLookup.getString("30716"))[0]
                )
                // If no number was cached, it is sent as the text "null".
                val y = bjjService.getUserBindingBalanceInformation(x, phoneNumber.toString())
                _liveGetBalanceSuccess.value = Event(y.body())
            } catch (e : Exception) {
                val m = StringLookup.getString("30717")
                _liveRequestError.value = Event(m, m)
            }
        }
    }
}
