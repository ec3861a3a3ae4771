/*
 * Supplies a new, empty MutableLiveData of installment Summary events each time it is invoked,
 * with no initial value.
 */
package app.paylater.repayment.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.installment.Summary

internal object LoanDetailLiveDataFactory : () -> MutableLiveData<Event<Summary>> {
    override fun invoke(): MutableLiveData<Event<Summary>> {
        return MutableLiveData()
    }
}
