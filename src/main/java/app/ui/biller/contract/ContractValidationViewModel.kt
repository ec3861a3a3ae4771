/*
 * Checks a contract number's length and publishes the result as an Event through LiveData. Callers
 * only see read-only LiveData views of privately held MutableLiveData.
 */
package app.ui.biller.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import contactpicker.ui.InquiryViewModel
import app.ui.biller.contract.quote.OrderSummary
import javax.inject.Inject

class ContractValidationViewModel @Inject constructor() : InquiryViewModel() {

    /**
     * Despite its name, the flag holds the result of the length range check, not a simple
     * emptiness test.
     */
    data class ContractNumberValidationState(
        val isContractNumberNotEmpty: Boolean
    )

    val liveContractNumberValidationState: LiveData<Event<ContractNumberValidationState>>
        get() = mutableContractNumberValidationState

    private val mutableContractNumberValidationState: MutableLiveData<Event<ContractNumberValidationState>> by lazy {
        MutableLiveData<Event<ContractNumberValidationState>>()
    }

    val liveHistory: LiveData<Event<List<OrderSummary>>>
        get() = mutableHistory

    private val mutableHistory: MutableLiveData<Event<List<OrderSummary>>> by lazy {
        MutableLiveData<Event<List<OrderSummary>>>()
    }

    /**
     * A 9-character number gives false, 10 or 20 give true, and 21 gives false. An empty string
     * has length 0 and fails.
     */
    fun validateForm(contractNumber: String) {
        // Valid when the contract number has 10 to 20 characters
        val validationState = ContractNumberValidationState(
            isContractNumberNotEmpty = 10 <= contractNumber.length && contractNumber.length < 21
        )

        // Setting value must happen on the main thread. Each call emits a new Event even when the
        // result is unchanged.
        mutableContractNumberValidationState.value = Event(validationState)
    }
}
