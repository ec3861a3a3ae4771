/*
 * Creates a new MutableLiveData of Event<Unit> per invocation, which is empty until assigned.
 */
package app.paylater.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object UnitStateLiveDataFactory : () -> MutableLiveData<Event<Unit>> {

    override fun invoke() = MutableLiveData<Event<Unit>>()
}
