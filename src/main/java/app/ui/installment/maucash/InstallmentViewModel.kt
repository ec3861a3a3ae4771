/*
 * Backs an installment contract screen by loading the user's payment history for one fixed biller
 * type and checking the length of a typed contract number. requestHistory reads the cached login
 * credential, asks the transaction service for history, maps each entry to a
 * PaymentContractSummary and posts the list as an Event. validateForm posts a ContractNumberState
 * the same way. Observers read the read-only LiveData views, while only this class writes the
 * private mutable holders behind them.
 */
package app.ui.installment.maucash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.model4.BillerAccountInfo
import app.transaction.repository.TransactionRepository
import app.transaction.repository.TransactionService
import contactpicker.ui.InquiryViewModel
import app.ui.transfer.confirm.PaymentContractSummary
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import javax.inject.Inject
import kotlinx.coroutines.launch

class InstallmentViewModel @Inject constructor(
    private val transactionService: TransactionService,
    private val transactionNewApiService: TransactionRepository,
    private val cacheAuth: AuthCache
) : InquiryViewModel() {

    /**
     * Each holder is created on first access, and each wraps its value in an Event.
     */
    private val _liveContractNumberValidationState by lazy { MutableLiveData<Event<ContractNumberState>>() }
    val liveContractNumberValidationState: LiveData<Event<ContractNumberState>> get() = _liveContractNumberValidationState
    private val _liveHistory by lazy { MutableLiveData<Event<List<PaymentContractSummary>>>() }
    val liveHistory: LiveData<Event<List<PaymentContractSummary>>> get() = _liveHistory
    private val _liveTimeout by lazy { MutableLiveData<Event<Unit>>() }
    val liveTimeout: LiveData<Event<Unit>> get() = _liveTimeout
    private val billerType = BillerType.InstallmentMaucash

    fun requestHistory() {
        viewModelScope.launch(inquiryExceptionHandler(billerType)) {
            // A missing credential, account or security key throws here and ends the coroutine
            // before any request is sent.
            val loginCredential = cacheAuth.getLoginCredential()!!

            val response = transactionService.transactionHistory(
                1,
                BillerAccountInfo(
                    loginCredential.account!!,
                    loginCredential.securityKey!!,
                    billerType = billerType.billerName,
                    subType = billerType.billerSubType
                )
            )

            // A null response body throws instead of posting an empty list.
            val paymentContractSummary = response.body()!!.trxList.map(PaymentContractSummary::from)
            // Setting value directly works because viewModelScope runs on the main thread.
            _liveHistory.value = Event(paymentContractSummary)
        }
    }

    fun validateForm(contractNumber: String) {
        // A contract number is accepted when it has 10 to 20 characters.
        val length = contractNumber.length
        // For example, a length of 10 or 20 gives true, while 9 or 21 gives false.
        _liveContractNumberValidationState.value = Event(ContractNumberState(10 <= length && length < 21))
    }

    /**
     * The flag holds the length-range result, so empty input gives false.
     */
    data class ContractNumberState(val isContractNumberNotEmpty: Boolean)
}
