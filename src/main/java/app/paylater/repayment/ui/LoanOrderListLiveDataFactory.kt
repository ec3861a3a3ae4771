/*
 * Creates a new, empty MutableLiveData that carries wrapped LoanOrderList values for observers in
 * this screen.
 */
package app.paylater.repayment.ui

import androidx.lifecycle.MutableLiveData

import app.ui.installment.LoanOrderList
import app.core.event.Event

internal object LoanOrderListLiveDataFactory : () -> MutableLiveData<Event<LoanOrderList>> {
    override fun invoke() = MutableLiveData<Event<LoanOrderList>>()
}
