/*
 * requestData fills the form with the cached phone number, normalised to a leading zero.
 * requestRegisterPaylater matches the partner's userStatus string against ApplyStatus to choose
 * one of three LiveData. requestPreregisterPaylater yields the page URL. Failed responses from the
 * two network calls surface as Events carrying response.message(), and thrown exceptions go to
 * BaseViewModel's exceptionHandler.
 */
package app.ui.paylater

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.event.Event
import app.core.text2.PhoneNumberHelper
import app.di.core.cache.AuthCache
import app.di.data.model.ApplyStatus
import app.paylater.biller.PaylaterRepository
import app.paylater.landing.model.PhoneNumberRequest
import com.app.BaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The PayLater registration form: shows the account's phone number, asks the partner for the account's
 * status (an account already held there is linked, a new one registers on the partner's page, a rejected
 * one is told so) and fetches the partner's registration page.
 */
class AuthViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val paylaterService: PaylaterRepository,
    private val phoneNumberHelper: PhoneNumberHelper
) : BaseViewModel() {

    val liveViewData by lazy { MutableLiveData<Event<PhoneNumberRequest>>() }
    val liveContinueMember by lazy { MutableLiveData<Event<Unit>>() }
    val liveContinueNonMember by lazy { MutableLiveData<Event<Unit>>() }
    val liveRejected by lazy { MutableLiveData<Event<Unit>>() }
    val livePreregister by lazy { MutableLiveData<Event<String>>() }
    val livePreregisterError by lazy { MutableLiveData<Event<String>>() }

    fun requestData() {
        // If there is no cached user or no phone number, nothing is emitted and the form stays
        // blank.
        val phone = cacheAuth.userData?.phoneNumber ?: return
        liveViewData.value = Event(PhoneNumberRequest(phoneNumberHelper.cleanPhoneNumberAndUseLeadingZero(phone)))
    }

    fun requestRegisterPaylater() {
        viewModelScope.launch(exceptionHandler) {
            val response = paylaterService.registerPaylater()
            val status = response.body()?.userStatus
            // A non-2xx response or a body without userStatus goes to the shared liveError with
            // the HTTP message.
            if (!response.isSuccessful || status == null) {
                liveError.value = Event(message = response.message())
                return@launch
            }
            // Matching is by exact, case-sensitive constant name. A string matching no constant
            // gives null and falls to the else branch, like any other known status, so it is
            // treated as a new registration.
            when (ApplyStatus.values().firstOrNull { it.name == status }) {
                ApplyStatus.ACTIVE -> liveContinueMember.value = Event(Unit)
                ApplyStatus.REJECTED, ApplyStatus.BLOCKED -> liveRejected.value = Event(Unit)
                else -> liveContinueNonMember.value = Event(Unit)
            }
        }
    }

    fun requestPreregisterPaylater() {
        viewModelScope.launch(exceptionHandler) {
            val response = paylaterService.preRegisterPaylater()
            val url = response.body()?.url
            // An empty URL counts as a failure, just like a missing one.
            if (response.isSuccessful && !url.isNullOrEmpty()) {
                livePreregister.value = Event(url)
            } else {
                livePreregisterError.value = Event(response.message())
            }
        }
    }
}
