/*
 * Returns a new, empty MutableLiveData for Event-wrapped NetworkException values each time it is
 * invoked.
 */
package app.payment.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.network.NetworkException

private object `ErrorEventFactory` : () -> MutableLiveData<Event<NetworkException>> {
    override fun invoke() = MutableLiveData<Event<NetworkException>>()
}
