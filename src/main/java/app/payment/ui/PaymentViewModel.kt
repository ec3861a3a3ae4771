/*
 * Starts a payment request for a given id on the view-model coroutine scope and reports the result
 * through two LiveData streams. The success stream carries a PaymentTransaction built from the
 * response body. The error stream gets an event whenever the launched block throws.
 */
package app.payment.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.core.event.Event
import app.payment.PaymentChannelService
import bill.ui.summary.PaymentTransaction
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    private val paymentChannelPaymentService: PaymentChannelService
) : BaseViewModel() {

    private val _liveErrorPayment = MutableLiveData<Event<Unit>>()

    val liveErrorPayment: LiveData<Event<Unit>> get() = _liveErrorPayment

    private val _liveSuccessPayment: MutableLiveData<Event<PaymentTransaction>> by lazy {
        MutableLiveData<Event<PaymentTransaction>>()
    }

    val liveSuccessPayment: LiveData<Event<PaymentTransaction>> get() = _liveSuccessPayment

    fun doPayment(paymentId: String?) {

        // Both branches post the same error event, so any exception thrown in the launched block
        // ends in one error event and no success event, whether it is a network failure or not.
        val handler = CoroutineExceptionHandler { _, exception ->
            when (exception) {
                is SocketTimeoutException, is UnknownHostException -> {
                    _liveErrorPayment.value = Event(Unit)
                }
                else -> {
                    _liveErrorPayment.value = Event(Unit)
                }
            }
        }

        viewModelScope.launch(handler) {
            // A null id ends the coroutine quietly, and neither stream receives an event.
            val id = paymentId ?: return@launch
            val response = paymentChannelPaymentService.doPayment(id)

            // A null body makes !! throw a NullPointerException, which the handler above turns
            // into an error event.
            val paymentResult = response.body()!!
            val paymentTransaction = PaymentTransaction.from(paymentResult)
            _liveSuccessPayment.value = Event(paymentTransaction)
        }
    }
}
