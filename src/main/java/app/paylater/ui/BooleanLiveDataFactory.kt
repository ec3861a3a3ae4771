/*
 * Builds a fresh MutableLiveData of Event-wrapped Boolean values each time it is invoked.
 */
package app.paylater.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object BooleanLiveDataFactory : () -> MutableLiveData<Event<Boolean>> {

    override fun invoke() = MutableLiveData<Event<Boolean>>()
}
