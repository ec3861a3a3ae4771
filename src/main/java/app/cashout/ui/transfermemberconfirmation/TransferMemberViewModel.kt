/*
 * The balance from requestUserNewBalance is the only state kept here, and
 * requestContinueButtonState compares amounts against it. Until the balance arrives it is 0.0, so
 * any positive amount disables the button. The commit runs in transferSubmitAction under
 * ApiErrorHandler. The repository, summaryBuilder and several streams are public. Each outcome,
 * from success with its summary to a limit or fraud refusal, has its own Event stream.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.api.UserRenovationRepository
import app.cashout.factories.TransferMemberRepository
import app.cashout.factories.UserRepository
import app.core.event.Event
import app.di.core.cache.AuthCache
import com.app.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ui.datetime.TransactionDetailBuilder
import ui.datetime.TransactionSummary
import javax.inject.Inject

/**
 * Backs the member-transfer confirmation: the balance the transfer is paid from, and the commit with
 * the PIN (transferSubmitAction), whose refusals ApiErrorHandler sorts onto their own streams.
 */
class TransferMemberViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val cacheAuth: AuthCache,
    private val userService: UserRepository,
    private val userRenovationService: UserRenovationRepository,
    val repository: TransferMemberRepository,
    val summaryBuilder: TransactionDetailBuilder,
) : BaseViewModel() {

    /**
     * Set only by requestUserNewBalance.
     */
    private var balance: Double = 0.0

    val fallbackExceptionHandler: CoroutineExceptionHandler get() = exceptionHandler

    /**
     * Some field names do not match their live names below. cacheLimitLiveData is the max-limit
     * refusal, cacheFormatLiveData is the monthly limit, and transferFailedLiveData backs both
     * liveCommitTransferFailed and apiExceptionLiveData.
     */
    val networkErrorLiveData by lazy(ErrorEventSupplier)
    val httpErrorLiveData by lazy(StringLiveDataSupplier)
    val apiErrorLiveData by lazy { MutableLiveData<Event<String>>() }
    val codedErrorLiveData by lazy { MutableLiveData<Event<String>>() }
    val cacheLimitLiveData by lazy(CancelEventSupplier)
    val cacheFormatLiveData by lazy(DismissEventSupplier)
    val transferFailedLiveData by lazy(ResetEventSupplier)
    val detailsLiveData by lazy { MutableLiveData<Event<TransactionSummary>>() }
    private val userBalanceLiveData by lazy(BalanceLiveDataSupplier)
    private val continueButtonLiveData by lazy(FlagLiveDataSupplier)
    private val fraudSeverityLiveData by lazy(RetryEventSupplier)

    /** A commit the server refuses outright (balance, limits) ends as a failed transfer; a wrong PIN comes as an HttpException. */
    val apiExceptionLiveData: MutableLiveData<Event<Unit>> get() = transferFailedLiveData

    val liveTimeout: LiveData<Event<Unit>> get() = networkErrorLiveData
    val liveUserBalance: LiveData<Event<Double>> get() = userBalanceLiveData
    val liveContinueButtonState: LiveData<Event<Boolean>> get() = continueButtonLiveData
    val liveIncorrectPin: LiveData<Event<String>> get() = httpErrorLiveData
    val livePinSubmitLocked: LiveData<Event<String>> get() = apiErrorLiveData
    val livePinSubmitPermanentLocked: LiveData<Event<String>> get() = codedErrorLiveData
    val liveCommitTransferSuccess: LiveData<Event<TransactionSummary>> get() = detailsLiveData
    val liveCommitTransferFailed: LiveData<Event<Unit>> get() = transferFailedLiveData
    val liveCommitTransferMaxLimit: LiveData<Event<Unit>> get() = cacheLimitLiveData
    val liveCommitTransferMonthlyLimit: LiveData<Event<Unit>> get() = cacheFormatLiveData
    val liveFraudSeverity: LiveData<Event<Unit>> get() = fraudSeverityLiveData

    fun requestUserNewBalance() {
        viewModelScope.launch(NetworkErrorHandler1(CoroutineExceptionHandler, this)) {
            // A null body or balance posts nothing and leaves the balance at its last value.
            userRenovationService.requestUserNewBalance().body()?.balance?.let {
                balance = it
                userBalanceLiveData.value = Event(it)
            }
        }
    }

    /** The transfer can go ahead only while the balance covers the amount. */
    fun requestContinueButtonState(amount: Double) {
        // Example with a balance of 100000: 100000 is allowed and 100001 is refused, because an
        // amount equal to the balance passes.
        continueButtonLiveData.value = Event(amount <= balance)
    }

    fun requestCommitTransfer(destinationNumber: String, amount: Double, notes: String, pin: String) {
        viewModelScope.launch(ApiErrorHandler(CoroutineExceptionHandler, this)) {
            // The argument order changes here: pin comes before notes, unlike in this method's own
            // parameters.
            transferSubmitAction(destinationNumber, amount, pin, notes)
        }
    }
}
