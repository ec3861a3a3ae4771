/*
 * Each method launches one coroutine in viewModelScope under the base exceptionHandler and posts
 * one-shot Events to LiveData for the screen to observe. onEnterPaylaterNavigation maps the
 * register call's userStatus to exactly one of three events. requestWebviewRegistration posts
 * either the registration URL or an error text.
 */
package app.navigation.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.data.model.ApplyStatus
import app.paylater.biller.PaylaterRepository
import com.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Decides where entering PayLater leads: the PayLater home for an active account, the in-process
 * notice while an application is checked, the product page otherwise; and opens the partner's
 * registration page on request.
 */
@HiltViewModel
class PaylaterStarterViewModel @Inject constructor(
    private val cacheAuth: AuthCache,
    private val paylaterService: PaylaterRepository
) : BaseViewModel() {

    val liveAccountIsActive = MutableLiveData<Event<Unit>>()
    val liveNotRegistered = MutableLiveData<Event<Unit>>()
    val liveIsInProcess = MutableLiveData<Event<Unit>>()
    val liveOpenRegisterWebview = MutableLiveData<Event<String>>()
    val liveRequestWebviewError = MutableLiveData<Event<String>>()

    fun onEnterPaylaterNavigation() {
        viewModelScope.launch(exceptionHandler) {
            val response = paylaterService.registerPaylater()
            val status = response.body()?.userStatus
            // A failed response or a missing status leads to the not-registered event, the same
            // outcome as an unknown status.
            if (!response.isSuccessful || status == null) {
                liveNotRegistered.value = Event(Unit)
                return@launch
            }
            // The status must equal an ApplyStatus name exactly: "ACTIVE" gives
            // liveAccountIsActive, while "active" or any other name falls to liveNotRegistered.
            when (ApplyStatus.values().firstOrNull { it.name == status }) {
                ApplyStatus.ACTIVE -> liveAccountIsActive.value = Event(Unit)
                ApplyStatus.IN_PROCESS -> liveIsInProcess.value = Event(Unit)
                else -> liveNotRegistered.value = Event(Unit)
            }
        }
    }

    fun requestWebviewRegistration() {
        viewModelScope.launch(exceptionHandler) {
            val response = paylaterService.preRegisterPaylater()
            val url = response.body()?.url
            // An empty URL counts as a failure. The error event then carries response.message(),
            // the HTTP status message.
            if (response.isSuccessful && !url.isNullOrEmpty()) {
                liveOpenRegisterWebview.value = Event(url)
            } else {
                liveRequestWebviewError.value = Event(response.message())
            }
        }
    }
}
