/*
 * A private singleton function object: each call returns a new, empty MutableLiveData for
 * Event-wrapped Unit signals.
 */
package app.ui.voucher

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object UnitResourceLiveDataFactory : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData<Event<Unit>>()
    }
}
