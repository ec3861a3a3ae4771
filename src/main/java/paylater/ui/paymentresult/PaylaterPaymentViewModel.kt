/*
 * Sends a biller payment status update and reports the result to observers through one of two
 * LiveData streams. requestUpdatePayment patches the transaction through the repository. It wraps
 * the returned total and id in a PaymentSummary and publishes it as success or pending. A separate
 * timeout stream is also exposed.
 */
package paylater.ui.paymentresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.core.event.Event
import com.app.common.enums.TransactionStatus
import app.paylater.biller.BillerPaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaylaterPaymentViewModel @Inject constructor(
    private val paylaterPaymentService: BillerPaymentRepository
) : BaseViewModel() {

    /**
     * Each stream is created lazily on first access and exposed read-only below.
     */
    private val _liveTimeout by lazy { MutableLiveData<Event<Unit>>() }
    val liveTimeout: LiveData<Event<Unit>>
        get() = _liveTimeout
    private val _livePaymentSuccess by lazy { MutableLiveData<Event<PaymentSummary>>() }
    val livePaymentSuccess: LiveData<Event<PaymentSummary>>
        get() = _livePaymentSuccess
    private val _livePaymentPending by lazy { MutableLiveData<Event<PaymentSummary>>() }
    val livePaymentPending: LiveData<Event<PaymentSummary>>
        get() = _livePaymentPending


    /**
     * Launches in viewModelScope, so the work is cancelled when the ViewModel is cleared.
     */
    fun requestUpdatePayment(transactionId: String, status: String) {
        // Exceptions thrown in this coroutine go to the exceptionHandler passed to launch.
        viewModelScope.launch(exceptionHandler) {
            val response = paylaterPaymentService.patchBillerPaymentPaylater(transactionId, status)
            val paymentResponse = response.body()!!
            // The numeric response id is converted to a String for PaymentSummary.
            val summary = Event(PaymentSummary(paymentResponse.totalPrice, paymentResponse.id.toString()))
            // Only a successful status counts as paid; anything else is still pending
            if (TransactionStatus.fromCode(paymentResponse.status) == TransactionStatus.SUCCESS) {
                // viewModelScope runs on the main dispatcher, which allows setting value directly
                // instead of calling postValue.
                _livePaymentSuccess.value = summary
            } else {
                _livePaymentPending.value = summary
            }
        }

    }

}
