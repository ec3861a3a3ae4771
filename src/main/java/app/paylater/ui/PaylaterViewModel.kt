/*
 * Loads the PayLater limits and loan list from the repository and posts each outcome as an Event
 * on its own LiveData, which the screen reads through the read-only live properties.
 * requestOrderLoans also keeps the summary in loans, and onBtnPayPressed reads that later, so a
 * pay press can only be allowed after a loan list has arrived. Both network calls run in
 * viewModelScope with one shared handler.
 */
package app.paylater.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.core.event.Event
import app.di.data.model.RemoteConfigRepository
import app.paylater.biller.PaylaterRepository
import app.ui.installment2.InstallmentItem
import app.ui.installment2.LoanLimit
import app.ui.installment2.LoanSummary
import com.app.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The PayLater home: the limit per tenor, the bills due next and the active loans, and whether
 * the bills may be repaid from here (the remote repayment flag, and a bill to pay).
 */
class PaylaterViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val paylaterService: PaylaterRepository,
    private val apRemoteConfig: RemoteConfigRepository,
    private val logAnalytic: DefaultAnalyticsPublisher,
) : BaseViewModel() {

    /** The bills that a repayment starts from, and their status. */
    data class ContinuePaymentState(val closestLoans: List<InstallmentItem>, val status: String)

    private val handler = ExceptionHandler(CoroutineExceptionHandler, this)
    /**
     * The last summary from requestOrderLoans; while it is still null, onBtnPayPressed always
     * takes the not-allowed branch.
     */
    private var loans: LoanSummary? = null

    val networkErrorEvent by lazy { MutableLiveData<Event<Unit>>() }
    private val showTenorError by lazy { MutableLiveData<Event<Unit>>() }
    private val showSingleTenor by lazy { MutableLiveData<Event<LoanLimit>>() }
    private val showMultipleTenor by lazy { MutableLiveData<Event<List<LoanLimit>>>() }
    private val emptyTenor by lazy { MutableLiveData<Event<Unit>>() }
    private val emptyActiveLoan by lazy { MutableLiveData<Event<Unit>>() }
    private val activeLoan by lazy { MutableLiveData<Event<LoanSummary>>() }
    private val payNowButtonState by lazy { MutableLiveData<Event<Boolean>>() }
    private val continuePaymentAllowed by lazy { MutableLiveData<Event<ContinuePaymentState>>() }
    private val continuePaymentNotAllowed by lazy { MutableLiveData<Event<Unit>>() }

    val liveShowTenorError: LiveData<Event<Unit>> get() = showTenorError
    val liveShowSingleTenor: LiveData<Event<LoanLimit>> get() = showSingleTenor
    val liveShowMultipleTenor: LiveData<Event<List<LoanLimit>>> get() = showMultipleTenor
    val liveEmptyTenor: LiveData<Event<Unit>> get() = emptyTenor
    val liveEmptyActiveLoan: LiveData<Event<Unit>> get() = emptyActiveLoan
    val liveActiveLoan: LiveData<Event<LoanSummary>> get() = activeLoan
    val livePayNowButtonState: LiveData<Event<Boolean>> get() = payNowButtonState
    val liveContinuePaymentAllowed: LiveData<Event<ContinuePaymentState>> get() = continuePaymentAllowed
    val liveContinuePaymentNotAllowed: LiveData<Event<Unit>> get() = continuePaymentNotAllowed

    /** One tenor shows alone, several as a list; none means there is no limit yet. */
    fun requestLoadTenor() {
        viewModelScope.launch(handler) {
            val response = paylaterService.requestUserLimit()
            val usage = response.body()
            // A failed status and a successful response with no body both end here with the tenor
            // error, and no other tenor event is posted.
            if (!response.isSuccessful || usage == null) {
                showTenorError.value = Event(Unit)
                return@launch
            }
            // Each detail entry becomes one LoanLimit; for example, three entries post the list of
            // three, one entry posts that limit alone, and none posts emptyTenor.
            val limits = usage.detail.map { LoanLimit.from(it) }
            when (limits.size) {
                0 -> emptyTenor.value = Event(Unit)
                1 -> showSingleTenor.value = Event(limits.single())
                else -> showMultipleTenor.value = Event(limits)
            }
        }
    }

    fun requestOrderLoans() {
        viewModelScope.launch(handler) {
            // The body is asserted non-null, so a missing body throws inside the coroutine, loans
            // keeps its old value and none of the events below is posted.
            val summary = LoanSummary.from(paylaterService.getPaylaterLoanList().body()!!)
            loans = summary
            if (summary.activeLoan.isEmpty()) {
                emptyActiveLoan.value = Event(Unit)
            } else {
                activeLoan.value = Event(summary)
            }
            // The button follows closestLoan, not activeLoan, so it is posted in both branches and
            // can be disabled even while active loans are shown.
            payNowButtonState.value = Event(summary.closestLoan.isNotEmpty())
        }
    }

    fun onBtnPayPressed() {
        val summary = loans
        // All three conditions must hold: the remote repayment flag is on, a summary has loaded
        // and it has a closest bill. For example, with the flag on but loans still null, the
        // not-allowed event is posted.
        if (apRemoteConfig.paylaterRepaymentMenu && summary != null && summary.closestLoan.isNotEmpty()) {
            continuePaymentAllowed.value = Event(ContinuePaymentState(summary.closestLoan, summary.status))
        } else {
            continuePaymentNotAllowed.value = Event(Unit)
        }
    }
}
