/*
 * Every call yields a separate MutableLiveData for Event-wrapped lists of LoanLimit, which starts
 * with no value.
 */
package app.paylater.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.installment2.LoanLimit

private object TopicListLiveDataFactory : () -> MutableLiveData<Event<List<LoanLimit>>> {

    override fun invoke() = MutableLiveData<Event<List<LoanLimit>>>()
}
