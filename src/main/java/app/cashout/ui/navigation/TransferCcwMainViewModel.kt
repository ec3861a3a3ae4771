/*
 * The steps run in order. requestUserNewBalance stores the balance. loadDenoms then enables each
 * denomination against that balance. requestWithdrawDraft checks the picked denomination again.
 * requestProcessWithdrawDraft posts a draft and then the inquiry that carries the PIN. Each step
 * reports through its own one-shot Event LiveData. The private balance field is the state these
 * steps share. It starts at 0.0, so a list loaded before the balance arrives shows every
 * denomination with a positive amount plus fee as disabled.
 */
package app.cashout.ui.navigation

import analytics.payloads.device.DeviceEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.api.UserRenovationRepository
import app.analytics.DefaultAnalyticsPublisher
import app.cashout.factories.TransferApiRepository
import app.cashout.factories.UserRepository
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.data.model.CashoutType
import app.payment.model3.PageResult
import app.payment.model3.TransferDraft
import app.payment.model3.WithdrawRequest
import app.ui.search.model.BankChannel
import app.ui.search.model.ReservationTicket
import com.app.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

/**
 * Backs the cardless ATM withdrawal: the balance, the denominations it can pay for, the confirmation
 * of the chosen one, and the reservation made with the PIN. Refusals are sorted by FullErrorHandler.
 */
open class TransferCcwMainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userService: UserRepository,
    private val userRenovationService: UserRenovationRepository,
    protected val transferBankService: TransferApiRepository,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val deviceInfo: DeviceIdentity,
) : BaseViewModel() {

    /**
     * Written only by requestUserNewBalance. Both loadDenoms and requestWithdrawDraft compare
     * amount plus admin fee against it.
     */
    private var balance: Double = 0.0

    /**
     * Exposes the base class's exceptionHandler under a public name.
     */
    val fallbackExceptionHandler: CoroutineExceptionHandler get() = exceptionHandler

    /**
     * The error streams are exposed read-only below under the names of refusals. httpError is the
     * incorrect PIN, apiError the locked PIN submit, codedError the locked account, syncError the
     * daily limit, loadError the reservation limit and readError a balance too low for the
     * denomination.
     */
    val timeoutError by lazy { MutableLiveData<Event<Unit>>() }
    val httpError by lazy { MutableLiveData<Event<String>>() }
    val apiError by lazy { MutableLiveData<Event<String>>() }
    val codedError by lazy { MutableLiveData<Event<String>>() }
    val syncError by lazy { MutableLiveData<Event<String>>() }
    val loadError by lazy { MutableLiveData<Event<String>>() }
    val readError by lazy { MutableLiveData<Event<String>>() }
    private val userBalance by lazy { MutableLiveData<Event<Double>>() }
    private val denoms by lazy { MutableLiveData<Event<List<BankChannel>>>() }
    private val adminFeeInfo by lazy { MutableLiveData<Event<Double>>() }
    private val freeAdminInfo by lazy { MutableLiveData<Event<Unit>>() }
    private val draftWithdraw by lazy { MutableLiveData<Event<BankChannel>>() }
    private val withdrawDraftSuccess by lazy { MutableLiveData<Event<ReservationTicket>>() }

    val liveTimeout: LiveData<Event<Unit>> get() = timeoutError
    val liveUserBalance: LiveData<Event<Double>> get() = userBalance
    val liveDenoms: LiveData<Event<List<BankChannel>>> get() = denoms
    val liveAdminFeeInfo: LiveData<Event<Double>> get() = adminFeeInfo
    val liveFreeAdminInfo: LiveData<Event<Unit>> get() = freeAdminInfo
    val liveDraftWithdraw: LiveData<Event<BankChannel>> get() = draftWithdraw
    val liveWithdrawDraftSuccess: LiveData<Event<ReservationTicket>> get() = withdrawDraftSuccess
    val liveIncorrectPin: LiveData<Event<String>> get() = httpError
    val livePinSubmitLocked: LiveData<Event<String>> get() = apiError
    val liveAccountLocked: LiveData<Event<String>> get() = codedError
    val liveWithdrawOverDailyLimit: LiveData<Event<String>> get() = syncError
    val liveWithdrawReservationLimit: LiveData<Event<String>> get() = loadError
    val liveDepositBelowThreshold: LiveData<Event<String>> get() = readError

    fun requestUserNewBalance() {
        // If the body or its balance is null, nothing is stored or posted, and the balance keeps
        // its last value (0.0 at first).
        viewModelScope.launch(BasicErrorHandler(CoroutineExceptionHandler, this)) {
            userRenovationService.requestUserNewBalance().body()?.balance?.let {
                balance = it
                userBalance.value = Event(it)
            }
        }
    }

    fun requestDenomsList() = loadDenoms { transferBankService.getDenomsList() }

    /** Shows the denominations; only those the balance covers with their fee can be picked. */
    protected fun loadDenoms(request: suspend () -> Response<PageResult>) {
        viewModelScope.launch(BasicErrorHandlerTwo(CoroutineExceptionHandler, this)) {
            // Example with a balance of 100000: amount 50000 with fee 2500 totals 52500 and is
            // enabled; amount 100000 with fee 2500 totals 102500 and is disabled. A null body or
            // null content gives an empty list, which is still posted.
            val channels = request().body()?.content.orEmpty().map { fee ->
                BankChannel.from(fee).let { it.copy(enabled = it.amount + it.adminFee <= balance) }
            }
            denoms.value = Event(channels)
            // The highest fee in the list decides the notice. If any denomination has a fee above
            // zero, that fee is shown. An empty or all-free list posts the free-fee notice
            // instead.
            val adminFee = channels.maxOfOrNull { it.adminFee } ?: 0.0
            if (adminFee > 0.0) adminFeeInfo.value = Event(adminFee) else freeAdminInfo.value = Event(Unit)
        }
    }

    /** Asks for confirmation of the chosen denomination, unless the balance cannot pay it with its fee. */
    fun requestWithdrawDraft(channel: BankChannel) {
        // Repeats the loadDenoms test against the current balance, which requestUserNewBalance may
        // have changed since the list was built. A shortfall is posted on readError, which the
        // screen sees as liveDepositBelowThreshold.
        if (channel.amount + channel.adminFee > balance) {
            readError.value = Event()
        } else {
            draftWithdraw.value = Event(channel)
        }
    }

    /** Drafts the withdrawal and commits it with the PIN; the server answers with the reservation. */
    fun requestProcessWithdrawDraft(channel: BankChannel, pin: String) {
        viewModelScope.launch(FullErrorHandler(CoroutineExceptionHandler, this)) {
            // The draft must be created first because its id goes into the inquiry. The !! turns
            // an empty body into an exception for the launch's handler, and in that case no
            // inquiry is sent.
            val draft = transferBankService.postDraftWithdraw(
                WithdrawRequest(channel.amount, channel.bankCode, channel.aggregatorId)
            ).body()!!
            // A withdrawal goes with no bank account and empty notes; the amount is sent again
            // alongside the draft id.
            val reservation = transferBankService.postInquiryTransfer(
                TransferDraft(
                    amount = channel.amount,
                    currency = CURRENCY,
                    notes = "",
                    pin = pin,
                    userBankAccountId = null,
                    type = CashoutType.WITHDRAW,
                    draftId = draft.id,
                )
            ).body()!!
            // Reached only when both calls returned a body.
            withdrawDraftSuccess.value = Event(ReservationTicket.from(reservation))
        }
    }

    /**
     * Tags the event with the cached user's phone number and the device's model and OS version.
     */
    fun sendAnalyticsInitTranserCcwEvent(event: String) {
        apLogAnalytic.publish(
            DeviceEvent(event, cacheAuth.getUserData()?.phoneNumber.toString(), deviceInfo.deviceModel, deviceInfo.osVersion)
        )
    }

    private companion object {
        /**
         * Every withdrawal inquiry is sent in this currency.
         */
        const val CURRENCY = "IDR"
    }
}
