/*
 * Returns a new MutableLiveData of Event<Unit> on each call, starting with no value.
 */
package app.paylater.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object UnitActionLiveDataFactory : () -> MutableLiveData<Event<Unit>> {

    override fun invoke() = MutableLiveData<Event<Unit>>()
}
