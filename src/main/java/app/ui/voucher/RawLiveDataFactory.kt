/*
 * A private singleton function object: each call returns a new, empty MutableLiveData for
 * Event-wrapped values of any type.
 */
package app.ui.voucher

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object RawLiveDataFactory : () -> MutableLiveData<Event<Any>> {
    override fun invoke(): MutableLiveData<Event<Any>> {
        return MutableLiveData<Event<Any>>()
    }
}
