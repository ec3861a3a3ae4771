/*
 * Checks the wallet balance for a FIF installment and pays it from that balance with the PIN.
 * requestUserNewBalance must finish before checkBalance gives a real answer, because balance is
 * 0.0 until then. requestPaymentNewApi builds a new exception handler per call that turns failures
 * into PIN, timeout or failure events. On success it builds the three history objects from the
 * returned transaction and posts them together. The analytics call stands apart and reports the
 * checkout start with the balance payment method.
 */
package app.biller.confirmation.navigation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.api.BackendRepository
import app.account.api.UserRenovationRepository
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.ProductPurchaseEvent2
import app.biller.model.BillerType
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionDetail
import app.history.ui.transaction.TransactionItem
import app.network.PinAttemptsExceededException
import app.network.PinIncorrectException
import app.network.PinTemporaryLockException
import app.payment.model4.PaymentRequest2
import app.payment.model4.PaymentRequest3
import app.transaction.repository.TransactionRepository
import app.ui.biller.contract.quote.ProductQuote
import app.ui.components.PaymentMethodView
import app.ui.payment.shared.paymentmethod.PaymentMethod
import com.app.BaseViewModel
import com.app.feature.biller.data.ProductBrandHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Confirmation of a FIF installment: the wallet balance against the amount to pay, then the payment
 * with the PIN, whose outcome is a success (with its history entries) or one of the PIN and failure
 * events.
 */
class BillerConfirmationFifViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val billerTransactionNewApiService: TransactionRepository,
    private val homeService: BackendRepository,
    private val userRenovationService: UserRenovationRepository,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val productBrandHelper: ProductBrandHelper,
) : BaseViewModel() {

    /** What the success dialog shows and the detail screen opens. */
    data class PaymentSuccess(
        val amount: Double,
        val paymentMethod: PaymentMethodView.PaymentMethod,
        val historyTransactionHeader: TransactionItem,
        val historyTransactionDetail: TransactionDetail,
        val historyTransactionPayment: PaymentDetailData,
    )

    /**
     * These are public MutableLiveData, so any holder of the view model can post to them as well
     * as observe them.
     */
    val liveTimeout by lazy { MutableLiveData<Event<Unit>>() }
    val livePinIncorrect by lazy { MutableLiveData<Event<String>>() }
    val livePinSubmitLocked by lazy { MutableLiveData<Event<Unit>>() }
    val livePinSubmitPermanentLocked by lazy { MutableLiveData<Event<Unit>>() }
    val livePaymentSuccess by lazy { MutableLiveData<Event<PaymentSuccess>>() }
    val livePaymentFailed by lazy { MutableLiveData<Event<String>>() }
    val liveSufficientBalance by lazy { MutableLiveData<Event<Unit>>() }
    val liveInsufficientBalance by lazy { MutableLiveData<Event<Unit>>() }
    val liveUserBalance by lazy { MutableLiveData<Event<Double>>() }

    /**
     * 0.0 before the first load. Each load overwrites it, even with 0.0.
     */
    private var balance = 0.0

    fun requestUserNewBalance() {
        viewModelScope.launch(exceptionHandler) {
            // A null body or null balance resets the balance to 0.0, and 0.0 is still posted to
            // liveUserBalance.
            balance = userRenovationService.requestUserNewBalance().body()?.balance ?: 0.0
            liveUserBalance.value = Event(balance)
        }
    }

    fun checkBalance(amountToPay: Double) {
        // The comparison is inclusive: a balance of 100,000 against an amount of 100,000 posts
        // liveSufficientBalance.
        if (balance >= amountToPay) liveSufficientBalance.value = Event(Unit)
        else liveInsufficientBalance.value = Event(Unit)
    }

    fun logAnalyticCheckoutStarted(quote: ProductQuote, billerType: BillerType) {
        // The category falls back to categoryName when billerType has no config. The amount is
        // sent as Double text; for example, 150000.0 becomes "150000.0".
        apLogAnalytic.publish(
            ProductPurchaseEvent2(
                billerType.billerCategory?.analyticCategory ?: billerType.categoryName,
                billerType.categoryName,
                billerType.productType,
                billerType.provider,
                quote.paidAmount.toString(),
                quote.productName,
                PaymentMethodView.PaymentMethod.JaldeZo.name,
            )
        )
    }

    fun requestPaymentNewApi(context: Context, pin: String, quote: ProductQuote, billerType: BillerType) {
        // The when branches are tried in order: the three PIN exceptions, then socket timeout or
        // unknown host as a timeout. Anything else posts its message to livePaymentFailed, or goes
        // to the base exceptionHandler when the message is null.
        val handler = CoroutineExceptionHandler { coroutineContext, exception ->
            when (exception) {
                is PinIncorrectException -> livePinIncorrect.value = Event(exception.message)
                is PinTemporaryLockException -> livePinSubmitLocked.value = Event(Unit)
                is PinAttemptsExceededException -> livePinSubmitPermanentLocked.value = Event(Unit)
                is SocketTimeoutException, is UnknownHostException -> liveTimeout.value = Event(Unit)
                else -> exception.message?.let { livePaymentFailed.value = Event(it) }
                    ?: exceptionHandler.handleException(coroutineContext, exception)
            }
        }
        viewModelScope.launch(handler) {
            // The same string fills paidAmount and the one BALANCE payment entry, so the two
            // always agree.
            val amount = quote.paidAmount.toString()
            // An empty body makes !! throw into the handler above, and no success event is posted.
            val transaction = billerTransactionNewApiService.payment(
                PaymentRequest3(
                    inquiryId = quote.inquiryId.toString(),
                    paidAmount = amount,
                    pin = pin,
                    payments = listOf(PaymentRequest2(method = PaymentMethod.BALANCE.name, amount = amount)),
                )
            ).body()!!
            // The amount here is the quote's Double, not the string sent to the server. The
            // context is used only to build the history header.
            livePaymentSuccess.value = Event(
                PaymentSuccess(
                    amount = quote.paidAmount,
                    paymentMethod = PaymentMethodView.PaymentMethod.JaldeZo,
                    historyTransactionHeader = TransactionItem.fromPaymentBillerV2(context, transaction, billerType),
                    historyTransactionDetail = TransactionDetail.fromPaymentBillerV2(transaction, billerType),
                    historyTransactionPayment = PaymentDetailData.fromPaymentBillerUseJaldezoV2(transaction, billerType),
                )
            )
        }
    }
}
