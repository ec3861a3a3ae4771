/*
 * Each invocation produces an independent MutableLiveData for Event-wrapped LoanLimit values,
 * which holds no initial value.
 */
package app.paylater.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.installment2.LoanLimit

private object TopicLiveDataFactory : () -> MutableLiveData<Event<LoanLimit>> {

    override fun invoke() = MutableLiveData<Event<LoanLimit>>()
}
