/*
 * Relays bank-transfer success and failure as one-shot Event<Unit> signals on two LiveData
 * streams. As a singleton, one instance is shared by the message handler that posts and the
 * screens that observe.
 */
package app.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

import app.core.event.Event

@Singleton
class BankTransferNotifier @Inject constructor() {

    private val _bankTransferNotificationSuccess by lazy { MutableLiveData<Event<Unit>>() }
    val bankTransferNotificationSuccess: LiveData<Event<Unit>> get() = _bankTransferNotificationSuccess

    private val _bankTransferNotificationFailed by lazy { MutableLiveData<Event<Unit>>() }
    val bankTransferNotificationFailed: LiveData<Event<Unit>> get() = _bankTransferNotificationFailed

    fun postBankTransferStatusSuccessChangedEvent() {
        // A value is posted only while the stream has an active observer, so with none the signal
        // is dropped, not queued. postValue lets this run off the main thread.
        if (bankTransferNotificationSuccess.hasActiveObservers()) {
            _bankTransferNotificationSuccess.postValue(Event(Unit))
        }
    }

    fun postBankTransferStatusFailedChangedEvent() {
        if (bankTransferNotificationFailed.hasActiveObservers()) {
            _bankTransferNotificationFailed.postValue(Event(Unit))
        }
    }

}
