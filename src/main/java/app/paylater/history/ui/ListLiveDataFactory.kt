/*
 * Singleton function object that returns a new, empty MutableLiveData for Event-wrapped
 * TransactionDetail lists on each invoke.
 */
package app.paylater.history.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.transactions.TransactionDetail

internal object ListLiveDataFactory : (() -> MutableLiveData<Event<List<TransactionDetail>>>) {
    override fun invoke(): MutableLiveData<Event<List<TransactionDetail>>> = MutableLiveData()
}
