package ui.recurringbill.directions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.event.Event
import app.transaction.repository.TransactionRepository
import app.ui.billpayment.BillItem
import com.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Checks an installment contract for a recurring payment: the biller's current bill of the
 * contract number, which the recurring-bill confirmation then saves.
 */
class RecurringBillFifViewModel @Inject constructor(
    private val transactionNewApiService: TransactionRepository
) : BaseViewModel() {

    val liveValidBill by lazy { MutableLiveData<Event<BillItem>>() }

    /** A refused number or a failed call reaches liveError with the service's message. */
    fun validateBill(beneficiaryNumber: String, productCode: String) {
        viewModelScope.launch(exceptionHandler) {
            val bill = transactionNewApiService.validateBill(beneficiaryNumber, productCode).body()!!
            liveValidBill.value = Event(BillItem.fromValidation(bill))
        }
    }
}
