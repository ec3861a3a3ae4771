/*
 * Runs the confirmation screens' network calls and reports each outcome as a LiveData of one-shot
 * Event values that the fragments observe. pay sends one request for the whole amount, with a
 * single payment entry for the chosen method. It sorts the three PIN failures into their own
 * events before passing any other error to the base class handler. loadBalance publishes the
 * balance and whether it covers the amount.
 */
package app.ui.confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.api.UserRenovationRepository
import app.analytics.DefaultAnalyticsPublisher
import app.core.event.Event
import app.network.PinAttemptsExceededException
import app.network.PinIncorrectException
import app.network.PinTemporaryLockException
import app.payment.model4.PaymentRequest2
import app.payment.model4.PaymentRequest3
import app.payment.model4.PaymentTransaction
import app.transaction.repository.TransactionRepository
import app.ui.payment.shared.paymentmethod.PaymentMethod
import com.app.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ui.billing.BillPaymentRequest

/**
 * Confirmation of a biller inquiry: shows whether the wallet balance covers the bill, and pays the
 * inquiry with the PIN the user entered.
 */
class ConfirmationViewModel @javax.inject.Inject constructor(
    private val transactionRepository: TransactionRepository,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val userRenovationService: UserRenovationRepository,
) : BaseViewModel() {

    /**
     * Every LiveData is created on first access, and each value is wrapped in an Event so an
     * observer handles it once, not again after re-subscribing.
     */
    val liveBalance by lazy { MutableLiveData<Event<Double>>() }
    val liveBalanceSufficient by lazy { MutableLiveData<Event<Boolean>>() }
    val livePaymentSuccess by lazy { MutableLiveData<Event<PaymentTransaction>>() }
    val livePinIncorrect by lazy { MutableLiveData<Event<String>>() }
    val livePinSubmitLocked by lazy { MutableLiveData<Event<Unit>>() }
    val livePinSubmitPermanentLocked by lazy { MutableLiveData<Event<Unit>>() }

    fun loadBalance(paymentInfo: BillPaymentRequest) {
        viewModelScope.launch(exceptionHandler) {
            // A missing body or balance counts as 0.0, so the balance covers the amount only when
            // amountToPay is zero or less.
            val balance = userRenovationService.requestUserNewBalance().body()?.balance ?: 0.0
            liveBalance.value = Event(balance)
            liveBalanceSufficient.value = Event(balance >= paymentInfo.amountToPay)
        }
    }

    fun pay(paymentInfo: BillPaymentRequest, pin: String, method: PaymentMethod = PaymentMethod.BALANCE, voucherCode: String? = null) {
        // A handler is built for each call so PIN outcomes get their own events. Any other
        // exception goes to the shared exceptionHandler with the same coroutine context.
        val handler = CoroutineExceptionHandler { coroutineContext, exception ->
            when (exception) {
                is PinIncorrectException -> livePinIncorrect.value = Event(exception.message)
                is PinTemporaryLockException -> livePinSubmitLocked.value = Event(Unit)
                is PinAttemptsExceededException -> livePinSubmitPermanentLocked.value = Event(Unit)
                else -> exceptionHandler.handleException(coroutineContext, exception)
            }
        }
        viewModelScope.launch(handler) {
            // One string serves as both paidAmount and the single payment entry's amount, so the
            // two always match.
            val amount = paymentInfo.amountToPay.toString()
            // The whole amount goes to the one method named by the enum's name; no split across
            // methods is sent.
            val response = transactionRepository.payment(
                PaymentRequest3(
                    inquiryId = paymentInfo.inquiryId.toString(),
                    paidAmount = amount,
                    pin = pin,
                    payments = listOf(PaymentRequest2(method = method.name, amount = amount)),
                    promotionCodes = (voucherCode ?: paymentInfo.promotionCodes)?.takeIf { it.isNotEmpty() }?.let { listOf(it) }
                )
            )
            // The body of the response becomes the success event that the fragments turn into a
            // receipt.
            livePaymentSuccess.value = Event(response.body()!!)
        }
    }
}
