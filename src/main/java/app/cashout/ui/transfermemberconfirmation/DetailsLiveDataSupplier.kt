/*
 * Each call to invoke builds a fresh, value-less MutableLiveData for TransactionSummary events,
 * visible only in this file.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import ui.datetime.TransactionSummary

private object DetailsLiveDataSupplier : () -> MutableLiveData<Event<TransactionSummary>> {

    override fun invoke() = MutableLiveData<Event<TransactionSummary>>()
}
