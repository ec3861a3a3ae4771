/*
 * Checks the cached user's KYC status in a coroutine and reports the result as one of two one-shot
 * LiveData events, continue or rejected. The screen calls onRequestContinueRegistration and
 * observes both streams.
 */
package app.ui.paylater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.auth.model.KycStatus
import app.di.core.cache.AuthCache
import app.core.event.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class KycRegistrationViewModel @Inject constructor(
    private val cacheAuth: AuthCache
) : BaseViewModel() {

    private val _liveRequestContinueRegistration: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    private val _liveRequestContinueRegistrationRejected: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    val liveRequestContinueRegistration: LiveData<Event<Unit>>
        get() = _liveRequestContinueRegistration
    val liveRequestContinueRegistrationRejected: LiveData<Event<Unit>>
        get() = _liveRequestContinueRegistrationRejected

    // Registration may only continue once the cached user's KYC status is approved.
    fun onRequestContinueRegistration() {
        // If getUserData throws, exceptionHandler receives the failure and neither event is sent.
        viewModelScope.launch(exceptionHandler) {
            val userData = cacheAuth.getUserData()

            // A null user from the cache fails this comparison, so the rejected event fires.
            if (userData?.statusKyc == KycStatus.APPROVED) {
                // Setting value directly depends on viewModelScope running on the main thread.
                _liveRequestContinueRegistration.value = Event(Unit)
            } else {
                _liveRequestContinueRegistrationRejected.value = Event(Unit)
            }
        }
    }
}
