/*
 * Supplies a new, empty MutableLiveData of LoanViewModel.RepaymentResult events each time it is
 * invoked, with no initial value.
 */
package app.paylater.repayment.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object LoanInfoLiveDataFactory : () -> MutableLiveData<Event<LoanViewModel.RepaymentResult>> {
    override fun invoke(): MutableLiveData<Event<LoanViewModel.RepaymentResult>> {
        return MutableLiveData()
    }
}
