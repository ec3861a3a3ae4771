/*
 * Turns contact-picker permission outcomes and pick results into LiveData events wrapped in Event
 * for a view to observe, and builds a referral code from cached user data. A permission check
 * either opens the picker or asks for permission, and a granted request then opens it. A non-null
 * picked URI is published. Each update runs in viewModelScope under the base class's
 * exceptionHandler.
 */
package app.ui.navigation

import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.core.event.Event
import app.di.core.cache.AuthCache
import ui.linkedaccounts.model.ReferralCode
import kotlinx.coroutines.launch
import javax.inject.Inject

class ContactPickerViewModel @Inject constructor(
    private val cacheAuth: AuthCache
) : BaseViewModel() {

    private val _liveReferralCode by lazy {
        MutableLiveData<Event<ReferralCode>>()
    }

    private val _liveOpenContactPickerPermissionRequest by lazy {
        MutableLiveData<Event<Unit>>()
    }

    private val _liveOpenContactPicker by lazy {
        MutableLiveData<Event<Unit>>()
    }

    private val _liveContactPickerResult by lazy {
        MutableLiveData<Event<Uri>>()
    }

    val liveContactPickerResult: LiveData<Event<Uri>>
        get() = _liveContactPickerResult

    val liveOpenContactPicker: LiveData<Event<Unit>>
        get() = _liveOpenContactPicker

    val liveOpenContactPickerPermissionRequest: LiveData<Event<Unit>>
        get() = _liveOpenContactPickerPermissionRequest

    val liveReferralCode: LiveData<Event<ReferralCode>>
        get() = _liveReferralCode

    /**
     * A false result emits nothing, so the view gets no signal after a refusal.
     */
    fun onContactPickerPermissionResult(result: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            if (result) {
                _liveOpenContactPicker.value = Event(Unit)
            }
        }
    }

    fun onRequestOpenContactPicker(permissionResult: Int) {
        viewModelScope.launch(exceptionHandler) {
            // Any other value, such as PERMISSION_DENIED (-1), routes to the permission request.
            if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                _liveOpenContactPicker.value = Event(Unit)
            } else {
                _liveOpenContactPickerPermissionRequest.value = Event(Unit)
            }
        }
    }

    fun requestReferralCode() {
        viewModelScope.launch(exceptionHandler) {
            // With no cached user data, !! throws inside the coroutine, exceptionHandler receives
            // it, and no referral event is emitted.
            val userData = cacheAuth.getUserData()!!
            _liveReferralCode.value = Event(ReferralCode.from(userData))
        }
    }

    fun onContactPicked(uri: Uri?) {
        viewModelScope.launch(exceptionHandler) {
            // A null URI is dropped without an event.
            if (uri != null) {
                _liveContactPickerResult.value = Event(uri)
            }
        }
    }
}
