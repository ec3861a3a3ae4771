/*
 * Returns a new, empty MutableLiveData for Event-wrapped ApiErrorException values each time it is
 * invoked.
 */
package app.payment.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.network.ApiErrorException

private object `ConnectionEventFactory` : () -> MutableLiveData<Event<ApiErrorException>> {
    override fun invoke() = MutableLiveData<Event<ApiErrorException>>()
}
