/*
 * Supplies a new, empty MutableLiveData for Event-wrapped FinancialProfile2 values on every call.
 */
package app.bjj.ui

import androidx.lifecycle.MutableLiveData
import app.ui.loanapplication.FinancialProfile2
import app.core.event.Event

internal object SummaryLiveDataSupplier : () -> MutableLiveData<Event<FinancialProfile2>> {
	override fun invoke(): MutableLiveData<Event<FinancialProfile2>> = MutableLiveData()
}
