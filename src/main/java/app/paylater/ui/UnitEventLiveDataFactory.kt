/*
 * Each call creates a distinct MutableLiveData of Event<Unit>, which holds nothing until it is
 * set.
 */
package app.paylater.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object UnitEventLiveDataFactory : () -> MutableLiveData<Event<Unit>> {

    override fun invoke() = MutableLiveData<Event<Unit>>()
}
