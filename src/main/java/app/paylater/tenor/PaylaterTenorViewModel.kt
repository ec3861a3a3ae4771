package app.paylater.tenor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.model.Event
import app.paylater.model.LoanOffer
import app.payment.method.config.AppConfigHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The SDK's PayLater tenor screen (PayLaterTenorFragment): the partner's tenors for the payment, the one chosen.
 */
class PaylaterTenorViewModel : ViewModel() {
    val loanOffersLiveData by lazy(LoanOffersLiveDataFactory)
    val errorLiveData by lazy(UnitEventLiveDataFactory)
    val networkErrorLiveData by lazy(EmptyEventLiveDataFactory)

    /** The value of the tenor chosen last, handed to the PIN entry. */
    val selectedTenor = MutableStateFlow("")

    val liveTenorList: LiveData<Event<List<LoanOffer>>> get() = loanOffersLiveData
    val liveTenorNotAvailable: LiveData<Event<Unit>> get() = errorLiveData

    private val service = AppConfigHolder.config?.serviceMode?.createDataSource()

    fun onSelectedTenor(data: LoanOffer) {
        selectedTenor.value = data.value
    }

    fun getTenorList(productCode: String, amount: Double, transType: String) {
        viewModelScope.launch(PaymentErrorHandler(CoroutineExceptionHandler, this)) {
            fetchLoanOffers(productCode, amount, transType, service)
        }
    }
}
