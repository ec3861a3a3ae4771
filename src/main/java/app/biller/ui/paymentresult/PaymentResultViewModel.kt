/*
 * Turns a payment receipt and the server's transaction status into Event-wrapped values that a
 * payment result screen observes. A receipt comes in through publishPaymentResult or
 * checkTransactionStatus and is routed by its result type to the success, failed, pending or
 * not-found stream. Button presses and retry requests are mapped to navigation events in the same
 * way. Server calls go through the transaction repository in viewModelScope, so they are cancelled
 * when the view model is cleared. retryStatus keeps a counter across calls, so the timer is
 * restarted only a bounded number of times before the user is sent to history.
 */
package app.biller.ui.paymentresult

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.PaymentEvent
import app.analytics.payload.events.ProductPaymentEvent
import app.biller.model.BillerError
import app.biller.model.PaymentResultType
import app.transaction.repository.TransactionRepository
import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import app.payment.ui.receipt.model.PaymentReceipt
import app.ui.checkout.CheckoutBundle
import app.core.event.Event
import app.biller.model.BillerType
import app.payment.response.PaymentStatus
import app.strings.StringLookup
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Private mutable streams are created lazily and exposed only as read-only LiveData, except
 * liveTypeNotFound and refreshCount, which callers can also write.
 */
class PaymentResultViewModel @Inject constructor(
    private val billerTransactionNewApiService: TransactionRepository,
    private val apLogAnalytic: DefaultAnalyticsPublisher
) :BaseViewModel(){
     private val typeSuccessLiveData by lazy { MutableLiveData<Event<PaymentReceipt>>() }
     private val typePendingLiveData by lazy { MutableLiveData<Event<PaymentReceipt>>() }
     private val  typeFailedLiveData by lazy { MutableLiveData<Event<PaymentReceipt>>() }
     private val returnToFirstPageLiveData by lazy { MutableLiveData<Event<Unit>>() }
     private val defaultValueLiveData by lazy { MutableLiveData<Event<PaymentReceipt>>() }
     private val goToHistoryLiveData by lazy { MutableLiveData<Event<Unit>>() }
     private val transactionHistoryLiveData by lazy { MutableLiveData<Event<CheckoutBundle>>() }
     /**
      * Counts how many times retryStatus has restarted the timer; nothing here resets it, so the
      * limit covers the whole life of this view model.
      */
     var refreshCount = 0
     private val startTimerLiveData by lazy { MutableLiveData<Event<PaymentReceipt>>() }

    /**
     * Receives the VOID case whose error matches the beneficiary-not-found code, kept apart from
     * the ordinary failed stream.
     */
    val liveTypeNotFound: MutableLiveData<Event<PaymentReceipt>> by lazy {
        MutableLiveData()
    }
     val liveDefaultValue: LiveData<Event<PaymentReceipt>>
        get() = defaultValueLiveData

     val liveGoToHistory: LiveData<Event<Unit>>
        get() = goToHistoryLiveData

     val liveReturnToFirstPage: LiveData<Event<Unit>>
        get() = returnToFirstPageLiveData
     val liveStartTimer: LiveData<Event<PaymentReceipt>>
        get() = startTimerLiveData


     val liveTransactionHistory: LiveData<Event<CheckoutBundle>>
        get() = transactionHistoryLiveData

     val liveTypePending: LiveData<Event<PaymentReceipt>>
        get() = typePendingLiveData

     val liveTypeSuccess: LiveData<Event<PaymentReceipt>>
        get() = typeSuccessLiveData

     val liveTypeFailed: LiveData<Event<PaymentReceipt>>
        get() = typeFailedLiveData

     /**
      * Routes a receipt by its own type without contacting the server: SUCCESS and FAILED get
      * their own streams, and every other type, including PENDING, lands on the pending stream.
      */
     fun publishPaymentResult(paymentResultArgs: PaymentReceipt) {

        when (paymentResultArgs.type) {
            PaymentResultType.SUCCESS -> {
                typeSuccessLiveData.value = Event(paymentResultArgs)
            }
            PaymentResultType.FAILED -> {
                typeFailedLiveData.value = Event(paymentResultArgs)
            }

            else -> {
                typePendingLiveData.value = Event(paymentResultArgs)

            }
        }
    }

     /**
      * Asks the server for the current status and re-emits the receipt with its type replaced. The
      * status string is compared with PaymentStatus enum names: SUCCESS yields a SUCCESS receipt,
      * VOID yields FAILED, and any other string is treated as still pending.
      */
     fun checkTransactionStatus(
        transactionId: String,
        paymentResultArgs: PaymentReceipt
    ) {

        // A failing status request is reported through the default value as failed
        val errorHandler = CoroutineExceptionHandler { _, _ ->

            this.defaultValueLiveData.value =
                Event(paymentResultArgs.copy(type = PaymentResultType.FAILED))
        }
        viewModelScope.launch(errorHandler) {
            val response = billerTransactionNewApiService.getTransactionDetail(transactionId)
            // A missing body throws here, and the errorHandler above turns that into a FAILED
            // receipt on the default value stream.
            val transaction = response.body()!!
            when(transaction.status){
                PaymentStatus.SUCCESS.name->{
                    typeSuccessLiveData.value = Event(paymentResultArgs.copy(type = PaymentResultType.SUCCESS))
                }
                PaymentStatus.VOID.name->{
                    // The beneficiary code is compared with the whole errorMessages value, so only
                    // an exact match goes to the not-found stream; anything else under VOID is an
                    // ordinary failure.
                    if(BillerError.BENEFICIARY_NOT_FOUND.code == transaction.errorMessages ){
                        liveTypeNotFound.value = Event(paymentResultArgs.copy(type = PaymentResultType.FAILED))
                    }else{
                        typeFailedLiveData.value = Event(paymentResultArgs.copy(type = PaymentResultType.FAILED))
                    }
                }
                else->{
                    typePendingLiveData.value = Event(paymentResultArgs.copy(type = PaymentResultType.PENDING))


                }
            }
        }
    }

     /**
      * Publishes a payment event after a 200 ms pause inside viewModelScope; if the view model is
      * cleared during the pause, the coroutine is cancelled and nothing is sent.
      */
     fun logAnalyticPaymentResultStatus(
        data: PaymentReceipt
    ) {
        viewModelScope.launch(exceptionHandler) {
            delay(200)

            // When the receipt has no provider, the provider field falls back to a cached string
            // from StringLookup.
            apLogAnalytic.publish(
                PaymentEvent(
                    productCategoryName = data.productCategory,
                    productName = data.productName,
                    productType = data.productType,
                    productProvider = data.provider?:StringLookup.getDecodedStringCached("26737"),
                    totalAmount = data.totalAmountPaid,
                    partnerName = data.partner,
                    paymentResultType = data.type
                )
            )
        }
    }
     /**
      * Unlike logAnalyticPaymentResultStatus, this publishes a ProductPaymentEvent at once on the
      * calling thread, with no delay or coroutine, and uses a different lookup key for the
      * missing-provider fallback.
      */
     fun logAnalyticPaymentResultStatusWrongNumber(
        data: PaymentReceipt
    ) {
            apLogAnalytic.publish(
                ProductPaymentEvent(productCategoryName = data.productCategory,
                    productName = data.productName,
                    productType = data.productType,
                    productProvider = data.provider?:StringLookup.getDecodedStringCached("26998"),
                    totalAmount = data.totalAmountPaid,
                    partnerName = data.partner,
                    paymentResultType = data.type)
            )
        }

     /**
      * Only FAILED sends the user back to the first page; SUCCESS and every other type, such as
      * PENDING, open the history.
      */
     fun onBtnOkFirstPressed(type: PaymentResultType) {
        when(type) {
            PaymentResultType.SUCCESS ->{
                goToHistoryLiveData.value = Event(Unit)
            }
            PaymentResultType.FAILED ->  {
                returnToFirstPageLiveData.value = Event(Unit)
            }
            else -> {
                goToHistoryLiveData.value = Event(Unit)
            }
        }
    }

     /**
      * Loads the transaction detail once and builds all three parts of the CheckoutBundle from
      * that same response body; the header also uses the context, biller type and receipt.
      */
     fun requestTransactionHistory(
        context: Context,
        paymentResultArgs: PaymentReceipt,
        billerType: BillerType
    ) {

            viewModelScope.launch(exceptionHandler) {
                // Looks up by the receipt's own transactionId, unlike checkTransactionStatus,
                // which takes the id as a parameter.
                val response = billerTransactionNewApiService.getTransactionDetail(paymentResultArgs.transactionId)
                val transactionItem =TransactionItem.fromPaymentBillerService(
                    context,
                    response.body()!!,
                    billerType,
                    paymentResultArgs
                )
                transactionHistoryLiveData.value =


                    Event( CheckoutBundle(
                        header = transactionItem,
                        detail = CashoutDetailInfo.fromPaymentBillerService(response.body()!!),
                        payment = PaymentDetailData.fromPaymentBillerService(response.body()!!)
                    )
                    )
            }

    }
     /**
      * Lets the pending screen restart its timer while the counter is at most 3, then opens
      * history. Starting from 0, the calls that see counts 0, 1, 2 and 3 each emit a timer event
      * and raise the counter to 4. The fifth call finds 4 > 3 and goes to history instead.
      */
     fun retryStatus(data: PaymentReceipt){

        if(refreshCount <=3){
            refreshCount++
            startTimerLiveData.value = Event(data)
            // Returning here keeps a retry from also emitting the history event.
            return
        }

        goToHistoryLiveData.value = Event(Unit)
    }
}
