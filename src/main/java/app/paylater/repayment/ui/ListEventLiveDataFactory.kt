/*
 * Creates a new, empty MutableLiveData that carries wrapped list events from the selection view
 * model.
 */
package app.paylater.repayment.ui

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object ListEventLiveDataFactory : () -> MutableLiveData<Event<SelectionViewModel.ListEvent>> {
    override fun invoke() = MutableLiveData<Event<SelectionViewModel.ListEvent>>()
}
