/*
 * Handles the first transfer screen. The user picks a bank, which is held in bank, types an
 * account number, and the server verifies the pair before a TransferDestination goes on.
 * validateForm runs ValidateAccountNumberCoroutine on the base handler. requestVerifyNumber needs
 * a bank chosen first, and loadHistory fetches recent accounts. Several public functions hand out
 * the mutable LiveData fields, the handler and the chosen bank, giving other code write access to
 * them.
 */
package app.bank.transfer.ui.altobank

import analytics.payloads.device.DeviceEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.cashout.factories.TransferApiRepository
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.payment.model3.BankAccount2
import app.ui.payment.ChannelAccount
import app.ui.payment.PaymentBank
import app.ui.payment.TransferDestination
import com.app.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Backs the first bank-transfer screen: recent bank accounts, the chosen bank and account number
 * (ValidateAccountNumberCoroutine), and the server's check of the account (ViewModelExceptionHandler).
 */
class TransferAltoBankMainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val cashoutTransferBankService: TransferApiRepository,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val deviceInfo: DeviceIdentity,
    private val cacheAuth: AuthCache,
) : BaseViewModel() {

    /**
     * Null until onBankSelectionChanged runs. requestVerifyNumber does nothing while it is null.
     */
    private var bank: PaymentBank? = null

    private val timeout by lazy(UnitLiveDataFactory)
    private val invalidAccountNumber by lazy(UnitLiveDataFactoryB)
    private val inactiveAccountNumber by lazy(UnitLiveDataFactoryC)
    private val verifyAccountTooMuch by lazy(UnitLiveDataFactoryD)
    private val verifyAccountNumberFailed by lazy { MutableLiveData<Event<String>>() }
    private val continueButtonEnabledState by lazy { MutableLiveData<Event<Boolean>>() }
    private val verifyAccountNumberSuccess by lazy { MutableLiveData<Event<TransferDestination>>() }
    private val emptyHistory by lazy { MutableLiveData<Event<Unit>>() }
    private val transferHistory by lazy { MutableLiveData<Event<List<ChannelAccount>>>() }

    val liveTimeout: LiveData<Event<Unit>> get() = timeout
    val liveInvalidAccountNumber: LiveData<Event<Unit>> get() = invalidAccountNumber
    val liveInactiveAccountNumber: LiveData<Event<Unit>> get() = inactiveAccountNumber
    val liveVerifyAccountTooMuch: LiveData<Event<Unit>> get() = verifyAccountTooMuch
    val liveVerifyAccountNumberFailed: LiveData<Event<String>> get() = verifyAccountNumberFailed
    val liveContinueButtonEnabledState: LiveData<Event<Boolean>> get() = continueButtonEnabledState
    val liveVerifyAccountNumberSuccess: LiveData<Event<TransferDestination>> get() = verifyAccountNumberSuccess
    val liveEmptyHistory: LiveData<Event<Unit>> get() = emptyHistory
    val liveTransferHistory: LiveData<Event<List<ChannelAccount>>> get() = transferHistory

    /**
     * Each accessor returns the same instance as a field above. cacheWriteEvent returns
     * invalidAccountNumber, cacheStoreEvent returns inactiveAccountNumber, cacheKeyEvent returns
     * verifyAccountTooMuch, messageLiveData returns verifyAccountNumberFailed, and
     * validationResult returns continueButtonEnabledState.
     */
    fun timeoutEvent(): MutableLiveData<Event<Unit>> = timeout
    fun cacheWriteEvent(): MutableLiveData<Event<Unit>> = invalidAccountNumber
    fun cacheStoreEvent(): MutableLiveData<Event<Unit>> = inactiveAccountNumber
    fun cacheKeyEvent(): MutableLiveData<Event<Unit>> = verifyAccountTooMuch
    fun messageLiveData(): MutableLiveData<Event<String>> = verifyAccountNumberFailed
    fun fallbackHandler(): CoroutineExceptionHandler = exceptionHandler
    fun selectedBank(): PaymentBank? = bank
    fun validationResult(): MutableLiveData<Event<Boolean>> = continueButtonEnabledState

    fun onBankSelectionChanged(selected: PaymentBank) {
        // Replaces the previous choice without posting any event.
        bank = selected
    }

    fun validateForm(accountNumber: String) {
        // A new ValidateAccountNumberCoroutine is built per call and invoked with the number and
        // this view model. It runs on the base exceptionHandler, not on ViewModelExceptionHandler.
        viewModelScope.launch(exceptionHandler) { ValidateAccountNumberCoroutine(accountNumber, this@TransferAltoBankMainViewModel)() }
    }

    fun requestVerifyNumber(accountNumber: String) {
        // Without a chosen bank the call returns here silently.
        val selected = bank ?: return
        viewModelScope.launch(ViewModelExceptionHandler(CoroutineExceptionHandler, this)) {
            // The bank id and the number exactly as typed form the request. An empty body makes !!
            // throw into ViewModelExceptionHandler, and no success event is posted.
            val account = cashoutTransferBankService.verifyBankNumber(BankAccount2(selected.id, accountNumber)).body()!!
            verifyAccountNumberSuccess.value = Event(TransferDestination.from(account))
        }
    }

    fun loadHistory() {
        viewModelScope.launch(ViewModelExceptionHandler(CoroutineExceptionHandler, this)) {
            // A null body or null content counts as an empty list.
            val accounts = cashoutTransferBankService.getTransferBankHistory(HISTORY_SIZE).body()?.content.orEmpty()
            // Only one of the two events is posted per load, so a later non-empty result does not
            // reset emptyHistory for its observers.
            if (accounts.isEmpty()) {
                emptyHistory.value = Event(Unit)
            } else {
                transferHistory.value = Event(accounts.map { ChannelAccount.from(it) })
            }
        }
    }

    fun sendTransferBankInquiryEvent(event: String) {
        apLogAnalytic.publish(
            DeviceEvent(event, cacheAuth.getUserData()?.phoneNumber.toString(), deviceInfo.deviceModel, deviceInfo.osVersion)
        )
    }

    private companion object {
        /**
         * Passed as the only argument to getTransferBankHistory.
         */
        const val HISTORY_SIZE = 5
    }
}
