package app.paylater.repayment.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.installment.Summary as LoanDetail

/**
 * Each call creates a new holder with no value, so observers receive nothing yet.
 */
internal object LoanDetailLiveDataFactory : () -> MutableLiveData<Event<LoanDetail>> {
    override fun invoke(): MutableLiveData<Event<LoanDetail>> {
        return MutableLiveData()
    }
}
