/*
 * The screen loads the balance and the last five receivers. It then validates each change of
 * number and amount through transferValidationTask. On continue, it cleans the number before
 * asking the server who it belongs to. The contact picker runs in two steps: the permission answer
 * decides whether the picker opens, and contactPhoneLoadTask reads the chosen contact's uri. Every
 * result leaves as a one-shot Event on its own LiveData. Several mutable streams and both helpers
 * are public, and the task functions receive the view model itself.
 */
package app.cashout.ui.transfermemberconfirmation

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.api.UserRenovationRepository
import app.cashout.factories.TransferMemberRepository
import app.cashout.factories.UserRepository
import app.core.event.Event
import app.core.text2.PhoneNumberHelper
import app.di.common.ContentResolverHelper
import app.di.core.cache.AuthCache
import com.app.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ui.datetime.ContactEntry
import ui.datetime.TransferRequest
import javax.inject.Inject

/**
 * Backs the send-to-member screen: balance, recent receivers, the amount rules (transferValidationTask),
 * the phone-book picker (contactPhoneLoadTask) and the check of the receiver before confirmation.
 */
class CashoutTransferViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val userService: UserRepository,
    private val userRenovationService: UserRenovationRepository,
    private val cacheAuth: AuthCache,
    private val transferMemberService: TransferMemberRepository,
    val contactRepository: ContentResolverHelper,
    val phoneNumberFormatter: PhoneNumberHelper,
) : BaseViewModel() {

    /** Balance last read from the server; the amount may not exceed it. */
    var balance: Double = 0.0

    val fallbackExceptionHandler: CoroutineExceptionHandler get() = exceptionHandler

    /**
     * Each stream is created lazily from a supplier object. Some field names differ from the live
     * names below: cacheEvictEvent is the self-transfer refusal and cacheTimeoutEvent is the
     * unregistered number.
     */
    val timeoutEvent by lazy(ErrorEventSupplier)
    val cacheEvictEvent by lazy(CancelEventSupplier)
    val cacheTimeoutEvent by lazy(DismissEventSupplier)
    val amountMinLimitEvent by lazy(AmountLiveDataSupplier)
    val amountMaxLimitEvent by lazy(LimitLiveDataSupplier)
    val insufficientBalanceEvent by lazy(ResetEventSupplier)
    val validationResult by lazy(FlagLiveDataSupplier)
    val phoneListEvent by lazy(PhoneListLiveDataSupplier)
    val singlePhoneEvent by lazy(StringLiveDataSupplier)
    val contactLoadErrorEvent by lazy(RetryEventSupplier)
    private val invalidDestinationEvent by lazy(ClearEventSupplier)
    private val userBalanceEvent by lazy(BalanceLiveDataSupplier)
    private val emptyHistoryEvent by lazy(RefreshEventSupplier)
    private val historyEvent by lazy(ContactListLiveDataSupplier)
    private val verifyTransferSuccessEvent by lazy(TransferResultLiveDataSupplier)
    private val openContactPickerEvent by lazy(NavigateEventSupplier)
    private val contactPickerDeniedEvent by lazy(SuccessEventSupplier)

    val liveTimeout: LiveData<Event<Unit>> get() = timeoutEvent
    val liveInvalidDestination: LiveData<Event<Unit>> get() = invalidDestinationEvent
    val liveCannotTransferToSelf: LiveData<Event<Unit>> get() = cacheEvictEvent
    val livePhoneNumberNotRegister: LiveData<Event<Unit>> get() = cacheTimeoutEvent
    val liveUserBalance: LiveData<Event<Double>> get() = userBalanceEvent
    val liveEmptyHistory: LiveData<Event<Unit>> get() = emptyHistoryEvent
    val liveHistory: LiveData<Event<List<ContactEntry>>> get() = historyEvent
    val liveAmountBelowLimit: LiveData<Event<Double>> get() = amountMinLimitEvent
    val liveAmountMoreThanLimit: LiveData<Event<Double>> get() = amountMaxLimitEvent
    val liveInsufficientBalance: LiveData<Event<Unit>> get() = insufficientBalanceEvent
    val liveContinueButtonState: LiveData<Event<Boolean>> get() = validationResult
    val liveVerifyTransferSuccess: LiveData<Event<TransferRequest>> get() = verifyTransferSuccessEvent
    val liveRequestOpenContactPicker: LiveData<Event<Unit>> get() = openContactPickerEvent
    val liveRequestOpenContactPickerDenied: LiveData<Event<Unit>> get() = contactPickerDeniedEvent
    val liveContactPickerResult: LiveData<Event<String>> get() = singlePhoneEvent
    val liveContactPickerResultError: LiveData<Event<Unit>> get() = contactLoadErrorEvent
    val liveRequestPhoneNumberSelector: LiveData<Event<List<String>>> get() = phoneListEvent

    fun requestUserNewBalance() {
        // A null body or balance posts nothing and keeps the stored balance, which is 0.0 before
        // the first answer.
        viewModelScope.launch(TimeoutErrorHandler(CoroutineExceptionHandler, this)) {
            userRenovationService.requestUserNewBalance().body()?.balance?.let {
                balance = it
                userBalanceEvent.value = Event(it)
            }
        }
    }

    fun loadHistory() {
        viewModelScope.launch(TimeoutErrorHandlerAlt(CoroutineExceptionHandler, this)) {
            // Asks for LAST_TRANSFER_HISTORY_SIZE (5) entries. A null body, null content and an
            // empty list all end in the empty-history event.
            val content = transferMemberService.requestHistory(LAST_TRANSFER_HISTORY_SIZE).body()?.content
            if (content.isNullOrEmpty()) {
                emptyHistoryEvent.value = Event(Unit)
            } else {
                historyEvent.value = Event(content.map { ContactEntry.from(it) })
            }
        }
    }

    fun requestContinueButtonState(phoneNumber: String, amount: Double, amountAsString: String) {
        // The argument order differs from this method's own: the string amount comes before the
        // numeric one.
        transferValidationTask(phoneNumber, amountAsString, amount, this)
    }

    /** Looks the receiver up; only a known member goes on to the confirmation with the entered amount. */
    fun requestVerifyTransfer(phoneNumber: String, amount: Double, notes: String) {
        // The number is normalised first, so the lookup uses the cleaned form. An empty result
        // ends in the invalid-destination event without any network call.
        val destination = phoneNumberFormatter.cleanPhoneNumberAndUseLeadingZero(phoneNumber)
        if (destination.isEmpty()) {
            invalidDestinationEvent.value = Event(Unit)
            return
        }
        viewModelScope.launch(NetworkErrorHandler(CoroutineExceptionHandler, this)) {
            // The number and name passed on come from the server's answer, not from what was
            // typed; the amount and notes come from the arguments. An empty body throws and is
            // left to the launch's handler.
            val contact = transferMemberService.requestVerifyTransfer(destination).body()!!
            verifyTransferSuccessEvent.value = Event(
                TransferRequest(
                    destinationNumber = contact.phoneNumber,
                    destinationName = contact.name,
                    amount = amount,
                    notes = notes,
                )
            )
        }
    }

    fun requestOpenContactPicker(isPermissionGranted: Boolean) {
        // The permission is checked by the caller; this method only turns its answer into one of
        // two events.
        if (isPermissionGranted) {
            openContactPickerEvent.value = Event(Unit)
        } else {
            contactPickerDeniedEvent.value = Event(Unit)
        }
    }

    fun onContactUriSelected(contentResolver: ContentResolver, uri: Uri?) {
        // Unlike the other launches in this class, this one uses the base handler directly.
        viewModelScope.launch(exceptionHandler) {
            contactPhoneLoadTask(uri, this@CashoutTransferViewModel, contentResolver)
        }
    }

    private companion object {
        /**
         * The number of recent receivers requested by loadHistory.
         */
        const val LAST_TRANSFER_HISTORY_SIZE = 5
    }
}
