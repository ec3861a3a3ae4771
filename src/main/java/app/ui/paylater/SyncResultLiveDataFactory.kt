/*
 * Returns a new MutableLiveData of PhoneNumberRequest events on each invoke, with no value set
 * until one is posted.
 */
package app.ui.paylater

import androidx.lifecycle.MutableLiveData
import app.paylater.landing.model.PhoneNumberRequest
import app.core.event.Event

/**
 * The SyncResultLiveDataFactory is factory for MutableLiveData<Event<PhoneNumberRequest>>
 */
internal object SyncResultLiveDataFactory :
    () -> MutableLiveData<Event<PhoneNumberRequest>> {
    override fun invoke() = MutableLiveData<Event<PhoneNumberRequest>>()
}
