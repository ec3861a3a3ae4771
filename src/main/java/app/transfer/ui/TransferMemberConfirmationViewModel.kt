/*
 * Loads the user's balance, holds the amount to pay and compares the two on request. It then
 * commits the transfer with the PIN and, on a success status, fetches the stored transaction
 * record to build the summary. Order matters: requestUserNewBalance and totalAmount must both have
 * run before validateBalance gives a meaningful answer. Commit failures are split by exception
 * type across dedicated one-shot streams. The analytics helpers tag each step with the cached
 * phone number.
 */
package app.transfer.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.api.UserRenovationRepository
import app.analytics.DefaultAnalyticsPublisher
import app.cashout.factories.TransferMemberRepository
import app.cashout.model.TransferStatus
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.core.data.cache.errors.CacheFormatException
import app.di.core.data.cache.errors.CacheLimitException
import app.moengage.events.NamedPhoneEvent
import app.network.ApiErrorException
import app.network.GeneralApiException
import app.network.CodedException
import app.network.HttpException
import app.network.PinAlertException
import app.network.TransportException
import app.payment.model3.PinTransferRequest
import com.app.BaseViewModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ui.datetime.TransactionDetailBuilder
import ui.datetime.TransactionSummary

/**
 * Backs the revamped member-transfer confirmation: the balance the transfer is paid from, checked
 * against the amount, and the commit with the PIN, whose refusals each go to their own stream.
 */
class TransferMemberConfirmationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val transferMemberService: TransferMemberRepository,
    private val transferMemberTransactionViewDataBuilder: TransactionDetailBuilder,
    private val userRenovationService: UserRenovationRepository,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
) : BaseViewModel() {

    /**
     * Null until a balance response arrives; validateBalance posts nothing while it is null.
     */
    private var balance: Double? = null
    /**
     * Starts at 0.0, so a check before totalAmount compares against zero and reports sufficient
     * for any non-negative balance.
     */
    private var amount: Double = 0.0

    /**
     * Each stream wraps its value in an Event, so an observer handles each post once. The Unit
     * streams only signal; the String streams carry the exception's localized message.
     */
    private val userBalanceLive = MutableLiveData<Event<Double>>()
    private val sufficientBalanceLive = MutableLiveData<Event<Unit>>()
    private val insufficientBalanceLive = MutableLiveData<Event<Unit>>()
    private val commitSuccessLive = MutableLiveData<Event<TransactionSummary>>()
    private val incorrectPinLive = MutableLiveData<Event<String>>()
    private val incorrectPinTwiceLive = MutableLiveData<Event<String>>()
    private val pinSubmitLockedLive = MutableLiveData<Event<String>>()
    private val commitFailedLive = MutableLiveData<Event<Unit>>()
    private val maxLimitLive = MutableLiveData<Event<Unit>>()
    private val monthlyLimitLive = MutableLiveData<Event<Unit>>()
    private val fraudSeverityLive = MutableLiveData<Event<Unit>>()

    val liveUserBalance: LiveData<Event<Double>> get() = userBalanceLive
    val liveSufficientBalance: LiveData<Event<Unit>> get() = sufficientBalanceLive
    val liveInsufficientBalance: LiveData<Event<Unit>> get() = insufficientBalanceLive
    val liveCommitTransferSuccess: LiveData<Event<TransactionSummary>> get() = commitSuccessLive
    val liveIncorrectPin: LiveData<Event<String>> get() = incorrectPinLive
    val liveIncorrectPinTwice: LiveData<Event<String>> get() = incorrectPinTwiceLive
    val livePinSubmitLocked: LiveData<Event<String>> get() = pinSubmitLockedLive
    val liveCommitTransferFailed: LiveData<Event<Unit>> get() = commitFailedLive
    val liveCommitTransferMaxLimit: LiveData<Event<Unit>> get() = maxLimitLive
    val liveCommitTransferMonthlyLimit: LiveData<Event<Unit>> get() = monthlyLimitLive
    val liveFraudSeverity: LiveData<Event<Unit>> get() = fraudSeverityLive

    /** Sorts a refused commit onto its stream; anything unlisted reaches the shared handler. */
    private val commitErrorHandler = CoroutineExceptionHandler { context, exception ->
        when (exception) {
            is SocketTimeoutException, is UnknownHostException -> liveError.value = Event(Unit)
            is HttpException -> incorrectPinLive.value = Event(exception.localizedMessage)
            is PinAlertException, is TransportException -> incorrectPinTwiceLive.value = Event(exception.localizedMessage)
            is ApiErrorException, is CodedException -> pinSubmitLockedLive.value = Event(exception.localizedMessage)
            is CacheLimitException -> maxLimitLive.value = Event(Unit)
            is CacheFormatException -> monthlyLimitLive.value = Event(Unit)
            is GeneralApiException -> commitFailedLive.value = Event(Unit)
            else -> exceptionHandler.handleException(context, exception)
        }
    }

    fun requestUserNewBalance() {
        // Uses the shared handler, not commitErrorHandler, so a balance failure never lands on the
        // commit streams.
        viewModelScope.launch(exceptionHandler) {
            // A missing body or balance posts nothing and leaves any earlier balance in place.
            userRenovationService.requestUserNewBalance().body()?.balance?.let {
                balance = it
                userBalanceLive.value = Event(it)
            }
        }
    }

    /**
     * Only stores the amount; the check waits for validateBalance. requestCommitTransfer takes its
     * own amount argument and does not read this field.
     */
    fun totalAmount(amount: Double) {
        this.amount = amount
    }

    /** The transfer can go ahead only while the loaded balance covers the amount. */
    fun validateBalance() {
        val current = balance ?: return
        // Equal counts as enough: balance 50000.0 against amount 50000.0 posts sufficient, while
        // 49999.0 posts insufficient.
        if (current >= amount) sufficientBalanceLive.value = Event(Unit)
        else insufficientBalanceLive.value = Event(Unit)
    }

    fun requestCommitTransfer(destinationNumber: String, amount: Double, notes: String, pin: String) {
        // Any throw in this block goes to commitErrorHandler. That includes the
        // NullPointerException from a !! on a missing body, which falls to its else branch and the
        // shared handler.
        viewModelScope.launch(commitErrorHandler) {
            val commit = transferMemberService.postCommitTransfer(
                PinTransferRequest(phoneNumber = destinationNumber, amount = amount, pin = pin, notes = notes)
            ).body()!!
            // A missing status is looked up as an empty code. Any status other than SUCCESS posts
            // a failed commit and returns without fetching the record.
            if (TransferStatus.findByCode(commit.status ?: "") != TransferStatus.SUCCESS) {
                commitFailedLive.value = Event(Unit)
                return@launch
            }
            // The record is fetched by the commit's id, with a null id sent as an empty string.
            val record = transferMemberService.getTransactionRecord(commit.id ?: "").body()!!
            // The builder fills the summary from the record. A missing amount shows as 0.0 and a
            // missing name as empty text.
            commitSuccessLive.value = Event(
                transferMemberTransactionViewDataBuilder
                    .setAmount(record.amount ?: 0.0)
                    .setName(record.nameDestination ?: "")
                    .setHeader(record)
                    .fillDetail(record)
                    .setPayment(record)
                    .build()
            )
        }
    }

    private fun publish(event: String) {
        // As in the amount step, a missing user gives the phone text "null".
        apLogAnalytic.publish(NamedPhoneEvent(event, cacheAuth.getUserData()?.phoneNumber.toString()))
    }

    /**
     * Each helper publishes one fixed event name from the companion object through publish.
     */
    fun sendDetailOpenedAnalytic() = publish(EVENT_DETAIL_OPENED)
    fun sendDetailContinueAnalytic() = publish(EVENT_DETAIL_CONTINUE)
    fun sendPinOpenedAnalytic() = publish(EVENT_PIN_OPENED)
    fun sendSuccessAnalytic() = publish(EVENT_SUCCESS)
    fun sendWrongPinAnalytic() = publish(EVENT_WRONG_PIN)
    fun sendLockedAccountAnalytic() = publish(EVENT_LOCKED_ACCOUNT)
    fun sendFailedGeneralAnalytic() = publish(EVENT_FAILED_GENERAL)
    fun sendFailedMaximumBalanceAnalytic() = publish(EVENT_FAILED_MAXIMUM_BALANCE)

    companion object {
        const val EVENT_DETAIL_OPENED = "transfer_member_confirmation_opened"
        const val EVENT_DETAIL_CONTINUE = "transfer_member_confirmation_continue"
        const val EVENT_PIN_OPENED = "transfer_member_pin_opened"
        const val EVENT_SUCCESS = "transfer_member_success"
        const val EVENT_WRONG_PIN = "transfer_member_wrong_pin"
        const val EVENT_LOCKED_ACCOUNT = "transfer_member_locked_account"
        const val EVENT_FAILED_GENERAL = "transfer_member_failed"
        const val EVENT_FAILED_MAXIMUM_BALANCE = "transfer_member_failed_maximum_balance"
    }
}
