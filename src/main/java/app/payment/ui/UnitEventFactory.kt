/*
 * Returns a new, empty MutableLiveData of Event<Unit> on each call.
 */
package app.payment.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object `UnitEventFactory` : () -> MutableLiveData<Event<Unit>> {
    override fun invoke() = MutableLiveData<Event<Unit>>()
}
