/*
 * Each invocation supplies a new, empty MutableLiveData that carries Event-wrapped
 * NavAction.Product values.
 */
package app.ui.biller.navigation

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object ProductLiveDataFactory : () -> MutableLiveData<Event<NavAction.Product>> {
    override fun invoke(): MutableLiveData<Event<NavAction.Product>> = MutableLiveData()
}
