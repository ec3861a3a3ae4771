package app.paylater.repayment.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.core.event.Event
import app.ui.installment.InstallmentOrder
import app.ui.installment.ListItem
import app.ui.installment.LoanOrderList
import app.ui.installment.SelectableItem
import javax.inject.Inject

/**
 * Choosing which PayLater bills to repay: every bill starts chosen; the total and the confirm button
 * follow the choice, and the chosen bills go on to the inquiry as orders up to their instalment.
 */
class SelectionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The bills to show, of which those from [firstChangedIndex] on, [indexRange] of them, changed. */
    data class ListEvent(val itemData: List<SelectableItem>, val firstChangedIndex: Int, val indexRange: Int)

    data class StatusEvent(val totalAmount: Int, val isBtnConfirmEnabled: Boolean)

    private val repaymentSelectionItem by lazy(ListEventLiveDataFactory)
    private val totalSelectedItem by lazy(StatusEventLiveDataFactory)
    private val selectedItemToInquiry by lazy(LoanOrderListLiveDataFactory)

    val liveRepaymentSelectionItem: LiveData<Event<ListEvent>> get() = repaymentSelectionItem
    val liveTotalSelectedItem: LiveData<Event<StatusEvent>> get() = totalSelectedItem
    val liveSelectedItemToInquiry: LiveData<Event<LoanOrderList>> get() = selectedItemToInquiry

    private fun List<ListItem>.bills() = filterIsInstance<SelectableItem>()

    fun initializeSelection(data: List<ListItem>) {
        val bills = data.bills()
        repaymentSelectionItem.value = Event(ListEvent(bills, 0, bills.size))
        postStatus(bills)
    }

    /** The bill at [index] was ticked or unticked (the list row already holds its new state). */
    fun onItemSelectionChanged(index: Int, data: List<ListItem>) {
        val bills = data.bills()
        repaymentSelectionItem.value = Event(ListEvent(bills, index, 1))
        postStatus(bills)
    }

    fun onSelectOrderToInquiry(data: List<ListItem>) {
        val chosen = data.bills().filter { it.selected }
        if (chosen.isEmpty()) return
        selectedItemToInquiry.value = Event(LoanOrderList(orderLoan = chosen.map { InstallmentOrder(it.orderNo, it.orderIndex) }))
    }

    private fun postStatus(bills: List<SelectableItem>) {
        val chosen = bills.filter { it.selected }
        totalSelectedItem.value = Event(StatusEvent(chosen.sumOf { it.amount }, chosen.isNotEmpty()))
    }
}
