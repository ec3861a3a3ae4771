/*
 * Produces a fresh, valueless MutableLiveData of Event<Unit> every time it is invoked.
 */
package app.paylater.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object UnitSignalLiveDataFactory : () -> MutableLiveData<Event<Unit>> {

    override fun invoke() = MutableLiveData<Event<Unit>>()
}
