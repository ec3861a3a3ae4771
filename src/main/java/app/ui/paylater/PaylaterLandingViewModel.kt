/*
 * Saves the user's paylater registration through the repository and tells the screen once the call
 * returns. requestUpdateUserStatus picks the endpoint from the cached paylater status. When a body
 * comes back, it posts a one-shot Event on liveUpdateStatusSuccess.
 */
package app.ui.paylater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.paylater.biller.PaylaterRepository
import app.loan.model.PartnerInfo
import app.strings.StringLookup
import app.core.event.Event
import app.di.core.cache.AuthCache
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaylaterLandingViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val paylaterService: PaylaterRepository
) : BaseViewModel(){

    private val _liveUpdateStatusSuccess: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }

    val liveUpdateStatusSuccess: LiveData<Event<Unit>> get() = _liveUpdateStatusSuccess

    fun requestUpdateUserStatus() {
        viewModelScope.launch(exceptionHandler) {
            val payload = PartnerInfo(StringLookup.getDecodedStringCached("44132"))
            // A null cached status counts as not reapplying, so the regular registration endpoint
            // is used.
            val partnerStatus = cacheAuth.paylaterStatus
            // Users who are reapplying are registered through a separate endpoint
            val response = (if(partnerStatus?.reapply == true) paylaterService.requestSaveUserReapplyDataRegistration(payload) else paylaterService.requestSaveUserDataRegistration(payload))
            // A null body throws here, so the success event is skipped and the error goes to the
            // coroutine's exceptionHandler.
            response.body()!!
            _liveUpdateStatusSuccess.value = Event(Unit)
        }
    }
}
