/*
 * A singleton that signals a withdrawal status change as a one-shot Event on LiveData. A post is
 * dropped when no observer is active, so later subscribers never see an earlier change.
 */
package app.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WithdrawStatusHolder @Inject constructor() {

    private val _withdrawStatusChanged by lazy { MutableLiveData<Event<Unit>>() }
    fun getWithdrawStatusChanged(): LiveData<Event<Unit>> = _withdrawStatusChanged
    fun postWithdrawStatusChangedEvent() {
        if (getWithdrawStatusChanged().hasActiveObservers()) {
            _withdrawStatusChanged.postValue(Event(Unit))
        }
    }
}
