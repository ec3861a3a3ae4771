/*
 * Validates a transfer form on the client before handing it on. requestUserNewBalance loads the
 * transfer limit and the balance into fields. onAmountToTransferChanged then checks each amount
 * against those fields and posts exactly one of five events. onBtnContinueClick packs the values
 * into a TransferRequest for the next screen. Until loading finishes, limit is null, so no range
 * check runs, and balance is 0.0, so a positive amount with a non-negative fee is reported
 * insufficient. NoteLengthValidator checks the notes, working through this view model's note
 * LiveData.
 */
package app.bank.transfer.ui.altobank

import analytics.payloads.device.DeviceEvent
import android.content.Context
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
import app.core.text2.CurrencyFormatter
import app.di.R
import app.di.core.cache.AuthCache
import app.payment.model3.Range
import app.ui.payment.TransferDestination
import app.ui.payment.TransferRequest
import com.app.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Backs the bank-transfer form: the amount against the transfer limits and the balance (the bank's
 * admin fee included), the notes' remaining length (NoteLengthValidator), and the hand-on to confirmation.
 */
class TransferAltoBankFormViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val cacheAuth: AuthCache,
    private val userService: UserRepository,
    private val userRenovationService: UserRenovationRepository,
    private val cashoutTransferBankService: TransferApiRepository,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val deviceInfo: DeviceIdentity,
) : BaseViewModel() {

    /**
     * Stays 0.0 until the server returns a balance. A null body or null balance keeps the last
     * value.
     */
    private var balance: Double = 0.0
    /**
     * When null, the min/max checks are skipped. A null body from the limit call sets it back to
     * null.
     */
    private var limit: Range? = null

    val timeoutLiveData by lazy(UnitLiveDataFactory)
    val delegateExceptionHandler: CoroutineExceptionHandler get() = exceptionHandler
    val noteLengthMessageLiveData by lazy(StringLiveDataFactory)
    val noteLengthEmptyLiveData by lazy(StringLiveDataFactoryB)
    private val userBalance by lazy(DoubleLiveDataFactory)
    private val sufficientBalance by lazy(DoubleLiveDataSupplier)
    private val insufficientBalance by lazy(UnitLiveDataFactoryB)
    private val invalidAmount by lazy(StringLiveDataFactoryC)
    private val emptyAmount by lazy(UnitLiveDataFactoryC)
    private val continueAllowed by lazy { MutableLiveData<Event<TransferRequest>>() }

    val liveTimeout: LiveData<Event<Unit>> get() = timeoutLiveData
    val liveUserBalance: LiveData<Event<Double>> get() = userBalance
    val liveSufficientBalance: LiveData<Event<Double>> get() = sufficientBalance
    val liveInsufficientBalance: LiveData<Event<Unit>> get() = insufficientBalance
    val liveInvalidAmount: LiveData<Event<String>> get() = invalidAmount
    val liveEmptyAmount: LiveData<Event<Unit>> get() = emptyAmount
    val liveContinueAllowed: LiveData<Event<TransferRequest>> get() = continueAllowed
    val liveFilledNotes: LiveData<Event<String>> get() = noteLengthMessageLiveData
    val liveEmptyNotes: LiveData<Event<String>> get() = noteLengthEmptyLiveData

    fun requestUserNewBalance() {
        viewModelScope.launch(NetworkErrorExceptionHandler(CoroutineExceptionHandler, this)) {
            // The limit is fetched before the balance in the same coroutine, so if the limit call
            // throws, the balance is never requested.
            limit = cashoutTransferBankService.getTransferLimit().body()
            userRenovationService.requestUserNewBalance().body()?.balance?.let {
                balance = it
                userBalance.value = Event(it)
            }
        }
    }

    /** The amount must lie within the transfer limits, and the balance must cover it with the admin fee. */
    fun onAmountToTransferChanged(context: Context, amount: Double, destination: TransferDestination) {
        // The branch order matters. Non-positive amounts stop at the first branch, the range is
        // checked on the amount alone without the fee, and only then is amount plus fee compared
        // to the balance. Example: amount 50,000, fee 6,500, min 10,000, max 1,000,000 and balance
        // 55,000 pass the range check, but the total 56,500 exceeds 55,000, so insufficientBalance
        // fires.
        val range = limit
        val total = amount + destination.adminFee
        when {
            amount <= 0.0 -> emptyAmount.value = Event(Unit)
            // The message shows the limit bound formatted by formatIdr, not the amount the user
            // entered.
            range != null && amount < range.min -> invalidAmount.value =
                Event(context.getString(R.string.cashout_transfer_bank_minimal_amount, CurrencyFormatter.formatIdr(range.min)))
            range != null && amount > range.max -> invalidAmount.value =
                Event(context.getString(R.string.cashout_transfer_bank_maximum_amount, CurrencyFormatter.formatIdr(range.max)))
            // The comparison is strict, so a total equal to the balance counts as enough and is
            // posted with sufficientBalance.
            total > balance -> insufficientBalance.value = Event(Unit)
            else -> sufficientBalance.value = Event(total)
        }
    }

    fun onNotesChanged(context: Context, notes: String) {
        // A new validator is built on every change, so it carries no state between calls.
        NoteLengthValidator(context, notes, this).validate()
    }

    fun onBtnContinueClick(amount: Double, notes: String, destination: TransferDestination) {
        // No checks run here. The third argument is amount plus fee and the last is the balance
        // field as it stands now, so callers should rely on the sufficient-balance event first.
        continueAllowed.value = Event(TransferRequest(destination, amount, amount + destination.adminFee, notes, balance))
    }

    fun sendTransferBankFormEvent(event: String) {
        // Each publish reads the cached user and the device model and OS version at call time.
        apLogAnalytic.publish(
            DeviceEvent(event, cacheAuth.getUserData()?.phoneNumber.toString(), deviceInfo.deviceModel, deviceInfo.osVersion)
        )
    }
}
