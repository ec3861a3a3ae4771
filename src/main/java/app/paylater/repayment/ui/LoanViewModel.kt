/*
 * requestInquiry stores the LoanSummary that the later steps rely on, and requestUserNewBalance
 * stores the wallet balance. validateBalance compares the two, and requestDoRepayment sends the
 * stored inquiry's loans and total together with the PIN. validateBalance and requestDoRepayment
 * do nothing until an inquiry has arrived, so the calls must come in that order. balance stays 0.0
 * until a balance response arrives, so before then any positive total reads as insufficient.
 */
package app.paylater.repayment.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.api.BackendRepository
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.loan.model.AccountSummary
import app.loan.model.LoanSummary
import app.loan.model.PaymentMethodAmount
import app.paylater.biller.PaylaterRepository
import app.ui.installment.LoanOrderList
import app.ui.installment.RepaymentItem
import app.ui.installment.Summary
import com.app.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Confirming a PayLater repayment: the bills of the chosen orders (inquiry), the wallet balance
 * they are paid from, and the repayment itself with the PIN. Failures reach the screen through the
 * error handlers' events.
 */
class LoanViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val paylaterService: PaylaterRepository,
    private val homeService: BackendRepository,
    private val cacheAuth: AuthCache,
) : BaseViewModel() {

    /**
     * Built from the repayment response, falling back to the inquiry's total when the response has
     * no amount and to 0 when it has no id.
     */
    data class RepaymentResult(val totalAmount: Double, val transactionId: Long)

    /**
     * Null until requestInquiry gets a body; a later successful inquiry replaces it, and a failed
     * one leaves it as it was.
     */
    private var inquiry: LoanSummary? = null
    /**
     * Replaced only when a balance response carries a value.
     */
    private var balance = 0.0

    /** What the lock event reports; the repayment error handler reads it. */
    var amountValue = 0.0

    /**
     * Makes the base handler readable from outside the class.
     */
    val fallbackHandler: CoroutineExceptionHandler get() = exceptionHandler
    /**
     * These are public, unlike the LiveData below, and the live* getters give them their meaning,
     * e.g. defaultFailure is liveErrorInquiry and countLiveData is liveTemporaryLockPin.
     */
    val defaultFailure by lazy(UnitLiveDataFactory)
    val fallbackFailure by lazy(ResetLiveDataFactory)
    val failure by lazy(SubmitLiveDataFactory)
    val lateFailure by lazy(RetryLiveDataFactory)
    val messageFailure by lazy(StringLiveDataFactory)
    val countLiveData by lazy(IntegerLiveDataFactory)

    private val inquiryViewData by lazy(LoanDetailLiveDataFactory)
    private val jaldeZoBalance by lazy(DoubleLiveDataFactory)
    private val sufficientBalance by lazy(ClearLiveDataFactory)
    private val insufficientBalance by lazy(DismissLiveDataFactory)
    private val successRepayment by lazy(LoanInfoLiveDataFactory)
    private val inProcessRepayment by lazy(LoanInfoRefreshLiveDataFactory)
    private val failedRepayment by lazy(CancelLiveDataFactory)

    val liveInquiryViewData: LiveData<Event<Summary>> get() = inquiryViewData
    val liveErrorInquiry: LiveData<Event<Unit>> get() = defaultFailure
    val liveJaldeZoBalance: LiveData<Event<Double>> get() = jaldeZoBalance
    val liveErrorBalance: LiveData<Event<Unit>> get() = fallbackFailure
    val liveSufficientBalance: LiveData<Event<Unit>> get() = sufficientBalance
    val liveInsufficientBalance: LiveData<Event<Unit>> get() = insufficientBalance
    val liveIncorrectPin: LiveData<Event<String>> get() = messageFailure
    val liveTemporaryLockPin: LiveData<Event<Int>> get() = countLiveData
    val liveSuccessRepaymentViewData: LiveData<Event<RepaymentResult>> get() = successRepayment
    val liveInProcessRepaymentViewData: LiveData<Event<RepaymentResult>> get() = inProcessRepayment
    val liveFailedRepayment: LiveData<Event<Unit>> get() = failedRepayment
    val liveErrorRepayment: LiveData<Event<Unit>> get() = failure
    val liveErrorRepaymentWithLateLoans: LiveData<Event<Unit>> get() = lateFailure

    fun requestInquiry(lateLoans: LoanOrderList) {
        // The bare name CoroutineExceptionHandler is the interface's companion, its context key,
        // passed as a value to DefaultErrorHandler.
        viewModelScope.launch(DefaultErrorHandler(CoroutineExceptionHandler, this)) {
            val summary = paylaterService.requestInquiryRepayment(LoanOrderList.from(lateLoans)).body()
            // A null body is reported as an inquiry error whatever the status code.
            if (summary == null) {
                defaultFailure.value = Event(Unit)
                return@launch
            }
            // The inquiry is stored before publishing, so an observer that calls validateBalance
            // or requestDoRepayment at once already sees it.
            inquiry = summary
            inquiryViewData.value = Event(Summary.from(summary))
        }
    }

    fun requestUserNewBalance() {
        viewModelScope.launch(FallbackErrorHandler(CoroutineExceptionHandler, this)) {
            val amount = homeService.requestUserNewBalance().body()?.balance
            // A missing balance keeps the previous value and only reports the error.
            if (amount == null) {
                fallbackFailure.value = Event(Unit)
                return@launch
            }
            balance = amount
            jaldeZoBalance.value = Event(amount)
        }
    }

    /** The wallet pays the bills only when its balance covers their total. */
    fun validateBalance() {
        // With no inquiry no event is sent. Equal amounts pass, e.g. a balance of 50000.0 against
        // a total of 50000.0 is sufficient.
        val total = inquiry?.totalAmount ?: return
        if (balance >= total) sufficientBalance.value = Event(Unit) else insufficientBalance.value = Event(Unit)
    }

    fun requestDoRepayment(pin: String, status: String) {
        // With no stored inquiry there is no request and no event.
        val bills = inquiry ?: return
        viewModelScope.launch(LoanStatusErrorHandler(CoroutineExceptionHandler, this, status)) {
            // The whole inquiry total is paid from the wallet in one payment entry, and every loan
            // in the inquiry becomes one repayment item.
            val request = AccountSummary(
                pin = pin,
                payments = listOf(PaymentMethodAmount(BALANCE, bills.totalAmount)),
                loans = bills.loan.map { RepaymentItem.toRepaymentRequest(RepaymentItem.fromInquiryResponse(it)) },
            )
            val response = paylaterService.requestRepayment(PARTNER_ID, request)
            val record = response.body()
            when {
                record != null -> {
                    val result = RepaymentResult(record.totalAmount ?: bills.totalAmount.toDouble(), record.id ?: 0L)
                    /**
                     * A record without a repayment number counts as still in process; one with a
                     * number counts as a success.
                     */
                    if (record.repaymentNumber.isNullOrEmpty()) inProcessRepayment.value = Event(result)
                    else successRepayment.value = Event(result)
                }
                // A 4xx with no body sends the HTTP status message as an incorrect PIN. Any other
                // code without a body, 2xx and 5xx alike, counts as a failed repayment.
                response.code() in 400..499 -> messageFailure.value = Event(response.message())
                else -> failedRepayment.value = Event(Unit)
            }
        }
    }

    private companion object {
        /** The PayLater partner the bills are owed to, and the wallet as the way they are paid. */
        const val PARTNER_ID = 1
        const val BALANCE = "BALANCE"
    }
}
