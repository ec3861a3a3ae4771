/*
 * Turns a BillSummary and a fetched balance into one-shot Event values on LiveData for the screen
 * to observe. populateBills posts only the lists that have items. validateBalance loads the
 * balance in viewModelScope, posts it, and then posts whether it covers a given total.
 */
package ui.recurringbill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.core.event.Event
import app.account.api.UserRenovationRepository
import app.ui.billpayment.RecurringBillItem
import app.ui.billpayment.BillSummary
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecurringBillsViewModel @Inject constructor(
    private val userRenovationService: UserRenovationRepository
) : BaseViewModel() {

    /**
     * Each LiveData here is created on first access rather than with the view model.
     */
    val liveNearestBillIsNotEmpty by lazy {
        MutableLiveData<Event<List<RecurringBillItem>>>()
    }

    val liveIncomingBillIsNotEmpty by lazy {
        MutableLiveData<Event<List<RecurringBillItem>>>()
    }

    val liveBalanceValidation by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    val liveBalanceAmount by lazy {
        MutableLiveData<Event<Double>>()
    }

    val liveBillListExist by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    fun populateBills(billingListViewData: BillSummary) {
        if (billingListViewData.nearest.isNotEmpty()) {
            liveNearestBillIsNotEmpty.value = Event(billingListViewData.nearest)
        }

        if (billingListViewData.incoming.isNotEmpty()) {
            liveIncomingBillIsNotEmpty.value = Event(billingListViewData.incoming)
        }

        // This is posted only when both lists have items. With two nearest bills and no incoming
        // ones, the nearest list is posted and this stays unset rather than false.
        if (billingListViewData.nearest.isNotEmpty() && billingListViewData.incoming.isNotEmpty()) {
            liveBillListExist.value = Event(true)
        }
    }

    // Publishes the current balance and, for a positive total, whether the balance covers it.
    fun validateBalance(totalBillsAmount: Double) {
        viewModelScope.launch(exceptionHandler) {

            val response = userRenovationService.requestUserNewBalance()
            val data = response.body()

            // A response without a body makes data!! throw, and the failure goes to
            // exceptionHandler.
            liveBalanceAmount.value = Event(data!!.balance)

            if (totalBillsAmount > 0) {
                // A null balance counts as 0.0, and equality counts as covered: a 150.0 total
                // posts true against 150.0 and false against 100.0.
                liveBalanceValidation.value = Event(totalBillsAmount <= (data.balance ?: 0.0))
            }
        }
    }
}
