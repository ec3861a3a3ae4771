/*
 * Creates a new, empty MutableLiveData of Event-wrapped LoanSummary values each time it is
 * invoked.
 */
package app.paylater.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.installment2.LoanSummary

private object ArticleLiveDataFactory : () -> MutableLiveData<Event<LoanSummary>> {

    override fun invoke() = MutableLiveData<Event<LoanSummary>>()
}
