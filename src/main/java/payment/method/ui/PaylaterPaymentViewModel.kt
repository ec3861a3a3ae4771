/*
 * Runs a checkout screen where the user pays either from wallet balance or through paylater. It
 * turns remote balance and paylater-eligibility lookups, plus external transaction callbacks, into
 * one-shot LiveData events that the UI observes. loadData starts the flow: it launches two balance
 * fetches and, depending on the acquirer's feature flag, either queries paylater status or marks
 * paylater disabled. Those results set two private flags, which combine with currentPaymentMethod
 * in the isPayWith getters; setSelectedPayment and doPayment read these getters to emit ready,
 * not-ready and the final pay event. Failures pass through two CoroutineExceptionHandlers that
 * clear the matching flag, route the error to a specific event and keep the last paylater error
 * for isBtnActivatePressed.
 */
package payment.method.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.sdk.qris.core.AppConfig
import app.core.event.Event
import api.error.ErrorResponse
import app.payment.common.enums.AcquirerName
import app.sdk.qris.feature.FeatureCode
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.method.domain.enums.PaylaterStatus
import app.payment.method.domain.enums.TransactionLimitCode
import app.payment.transfer.EventCode
import app.payment.transfer.EventWrapper
import app.payment.transfer.TransactionData
import app.payment.method.config.AppConfigHolder
import app.model.error.ErrorDetail
import app.strings.StringLookup

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ApiException
import unnamed.fetchResponseSuspend
import unnamed.RemoteDataSource
import unnamed.RequestException

class PaylaterPaymentViewModel : ViewModel() {
    /**
     * Set true only by getBalanceUser when the fetched balance covers the amount; cleared on an
     * insufficient balance or on any failure of a balance launch. It is read only through
     * isPayWithBalanceOk.
     */
    private var payWithBalanceOk = false
    /**
     * Set true only when the paylater inquiry returns ACTIVE; cleared by setPaylaterNotAvailable
     * and by every paylater failure.
     */
    private var payWithPaylaterOk = false
    /**
     * Written by the paylater handler only when the error response has details, so it stays null
     * after other failures; isBtnActivatePressed then falls through to the unregistered event.
     */
    var inquiryErrorMessageData: ErrorDetail? = null
    /**
     * Readiness depends on the current selection: a sufficient balance still reads false while
     * PAYLATER is selected, so switching methods changes readiness without refetching.
     */
    val isPayWithBalanceOk: Boolean
        get() = payWithBalanceOk && currentPaymentMethod == PaymentMethod.BALANCE
    val isPayWithPaylaterOk: Boolean
        get() = payWithPaylaterOk && currentPaymentMethod == PaymentMethod.PAYLATER

    /**
     * Any method other than BALANCE is checked against the paylater flag.
     */
    private fun isPayWithOk(paymentMethod: PaymentMethod): Boolean {
        return if (paymentMethod == PaymentMethod.BALANCE) {
            isPayWithBalanceOk
        } else {
            isPayWithPaylaterOk
        }
    }

    /**
     * Holds the fetched Double truncated to Int, for example 15000.75 becomes 15000, which is then
     * compared with the Double amount; currentUserBalance always receives the same value.
     */
    var balance: Int = 0
    var currentUserBalance: Int = 0
    /**
     * RequestException maps to token-invalid and ApiException to balance-bad-request; any other
     * exception only prints and clears the flag, with no event for the UI.
     */
    val balanceCouroutineExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        payWithBalanceOk = false
        when (exception) {
            is RequestException -> {
                tokenInvalidLiveData.value = Event()
            }
            is ApiException -> {
                balanceBadRequestLiveData.value = Event()
            }
        }
    }
    /**
     * With details present, only the first detail is used to classify the failure and to fill
     * inquiryErrorMessageData.
     */
    val paylaterCoroutineExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
        e.printStackTrace()
        payWithPaylaterOk = false
        when (e) {
            is RequestException -> {
                tokenInvalidLiveData.value = Event()
            }
            is ApiException -> {
                val errorResponse = e.error
                if (errorResponse.details.isNullOrEmpty()) {
                    paylaterBadRequestLiveData.value = Event(errorResponse)
                } else {
                    val errorResponseMessage = errorResponse.message
                    val errorListFirst = errorResponse.details.first()
                    val errorCode = errorListFirst?.code
                    val defaultMessage = errorListFirst?.defaultMessage
                    // Value of the first additional-data entry whose key equals REAPPLY, or null
                    // if there is none. REAPPLY is initialized further down, which is fine because
                    // this lambda runs only after construction.
                    val reapply = errorListFirst?.additionalData?.find { item -> item?.key == REAPPLY }?.value
                    inquiryErrorMessageData = ErrorDetail(errorResponseMessage, errorCode, defaultMessage, reapply)
                    // The code is compared with enum names and with TransactionLimitCode strings.
                    // For example, a code equal to BLOCKED.name disables paylater, one equal to
                    // NOT_ENOUGH_LIMIT.code shows defaultMessage, and any other code, including
                    // null, becomes a bad-request event.
                    when (errorCode) {
                        PaylaterStatus.UNREGISTERED.name, PaylaterStatus.IN_PROCESS.name, PaylaterStatus.REJECTED.name,
                        PaylaterStatus.BLOCKED.name, PaylaterStatus.DEFAULT.name -> {
                            // Emits the disabled event; the error detail stored just above is what
                            // the activate button later acts on.
                            setPaylaterNotAvailable()
                        }

                        TransactionLimitCode.NOT_ENOUGH_LIMIT.code, TransactionLimitCode.LIMIT_IS_EMPTY.code,
                        TransactionLimitCode.MCC_IS_HIGH.code, TransactionLimitCode.TRANSACTION_IS_BELOW_MINIMUM_AMOUNT.code,
                        TransactionLimitCode.MERCHANT_IS_NOT_ALLOWED.code -> {
                            paylaterTransactionIsNotAllowedLiveData.value = Event(defaultMessage)
                        }

                        else -> {
                            paylaterBadRequestLiveData.value = Event(errorResponse)
                        }
                    }
                }
            }
            else -> {
                // Any other exception lands here, including a NullPointerException thrown by the
                // !! checks in getPaylaterUserInfo.
                paylaterBadRequestLiveData.value = Event()
            }
        }
    }
    /**
     * Each LiveData is created on first access and carries Event wrappers; the screen observes
     * them through the read-only properties at the bottom.
     */
    private val paymentPaylaterConfirmSelectedLiveData by lazy { MutableLiveData<Event<PaymentMethod>>() }
    private val paymentBalanceConfirmSelectedLiveData by lazy { MutableLiveData<Event<PaymentMethod>>() }
    private val paymentPaylaterSelectedLiveData by lazy { MutableLiveData<Event<PaymentMethod>>() }
    private val paymentBalanceSelectedLiveData by lazy { MutableLiveData<Event<PaymentMethod>>() }
    private val paymentReadyLiveData by lazy { MutableLiveData<Event<PaymentMethod>>() }
    private val paymentNotReadyLiveData by lazy { MutableLiveData<Event<PaymentMethod>>() }
    // ERROR HANDLING BALANCE
    private val balanceBadRequestLiveData by lazy { MutableLiveData<Event<String>>() }
    private val tokenInvalidLiveData by lazy { MutableLiveData<Event<String>>() }
    val liveBalanceBadRequest: LiveData<Event<String>> get() = balanceBadRequestLiveData
    val liveTokenInvalid: LiveData<Event<String>> get() = tokenInvalidLiveData
    // ERROR HANDLING PAYLATER
    private val paylaterBadRequestLiveData by lazy { MutableLiveData<Event<ErrorResponse>>() }
    private val balanceUserLiveData by lazy { MutableLiveData<Event<Int>>() }
    private val balanceUserInsufficientLiveData by lazy { MutableLiveData<Event<Int>>() }
    private val paylaterTransactionIsNotAllowedLiveData by lazy { MutableLiveData<Event<String>>() }
    private val paylaterUnregisteredLiveData by lazy { MutableLiveData<Event<Unit>>() }
    private val paylaterUserInfoLiveData by lazy { MutableLiveData<Event<Unit>>() }
    private val paylaterInProcessLiveData by lazy { MutableLiveData<Event<ErrorDetail>>() }
    private val paylaterRejectedLiveData by lazy { MutableLiveData<Event<ErrorDetail>>() }
    private val paylaterBlockedLiveData by lazy { MutableLiveData<Event<ErrorDetail>>() }
    private val paylaterDisabledLiveData by lazy { MutableLiveData<Event<Unit>>() }

    private val pinIncorrectLiveData by lazy { MutableLiveData<Event<Unit>>() }
    // RESULT ---- BALANCE
    private val balancePaymentSelectedLiveData by lazy { MutableLiveData<Event<Boolean>>() }

    // CALLBACK
    private val callbackErrorAccountLockedLiveData by lazy { MutableLiveData<Event<Unit>>() }
    private val callbackErrorTenorLiveData by lazy { MutableLiveData<Event<Unit>>() }
    private val callbackSuccessUpdateTrxLiveData by lazy { MutableLiveData<Event<TransactionData>>() }
    private val callbackPendingUpdateTrxLiveData by lazy { MutableLiveData<Event<TransactionData>>() }
    private val callbackErrorUpdateTrxLiveData by lazy { MutableLiveData<Event<Unit>>() }
    private val callbackBackgroundUpdateTrxLiveData by lazy { MutableLiveData<Event<Unit>>() }
    private val callbackOtherTrxStatusLiveData by lazy { MutableLiveData<Event<Unit>>() }
    private val callbackErrorTrxStatusLiveData by lazy { MutableLiveData<Event<Unit>>() }
    // CALLBACK --- TOP UP
    private val topUpInstructionStatusLiveData by lazy { MutableLiveData<Event<Boolean>>() }

    /**
     * Fetches the balance again independently of getBalanceUser, only to tell the UI whether the
     * balance covers the amount. It writes the same balance fields, so the last fetch to finish
     * sets them.
     */
    private fun checkBalanceSufficiency(amount: Double) {
        viewModelScope.launch(balanceCouroutineExceptionHandler) {
            // A null service or a null result skips to 0.0, so any positive amount then reports
            // false.
            val value = service?.run { withContext(dispatcher) { fetchResponseSuspend() }?.balance } ?: 0.0
            balance = value.toInt()
            currentUserBalance = balance
            if (balance >= amount) {
                topUpInstructionStatusLiveData.value = Event(true)
            } else {
                topUpInstructionStatusLiveData.value = Event(false)
            }
        }
    }

    /**
     * Maps each external event code to its own event; only success and pending pass on
     * transactionData, which is built from possibly null fields. Unknown codes are treated like
     * ON_ERROR_TRX_STATUS.
     */
    fun callBackPaylater(moduleEvent: EventWrapper) {
        val transactionData = TransactionData(moduleEvent.data?.transactionId,
            moduleEvent.data?.amount, moduleEvent.data?.status)
        when (moduleEvent.eventCode) {
            EventCode.ON_ERROR_ACCOUNT_LOCKED -> {
                callbackErrorAccountLockedLiveData.value = Event()
            }
            EventCode.ON_ERROR_TENOR -> {
                callbackErrorTenorLiveData.value = Event()
            }
            EventCode.ON_SUCCESS_UPDATE_TRX -> {
                callbackSuccessUpdateTrxLiveData.value = Event(transactionData)
            }

            EventCode.ON_PENDING_UPDATE_TRX -> {
                callbackPendingUpdateTrxLiveData.value = Event(transactionData)
            }

            EventCode.ON_ERROR_UPDATE_TRX -> {
                callbackErrorUpdateTrxLiveData.value = Event()
            }

            EventCode.ON_BACKGROUND_UPDATE_TRX -> {
                callbackBackgroundUpdateTrxLiveData.value = Event()
            }

            EventCode.ON_OTHER_TRX_STATUS -> {
                callbackOtherTrxStatusLiveData.value = Event()
            }

            EventCode.ON_ERROR_TRX_STATUS -> {
                callbackErrorTrxStatusLiveData.value = Event()
            }

            else -> {
                callbackErrorTrxStatusLiveData.value = Event()
            }
        }
    }


    /**
     * Defaults to BALANCE; setSelectedPayment is the path that also emits ready or not-ready,
     * while a direct write changes readiness silently.
     */
    var currentPaymentMethod = PaymentMethod.BALANCE
    /**
     * At most one getter can be true because each requires a different currentPaymentMethod; when
     * neither is true nothing is emitted.
     */
    fun doPayment() {
        if (isPayWithBalanceOk) {
            balancePaymentSelectedLiveData.value = Event(true)
        } else if (isPayWithPaylaterOk) {
            _livePaylaterPaymentSelected.value = Event(true)
        }
    }

    /**
     * Example: with a balance of 50000 and an amount of 75000.0, the flag is cleared and the
     * insufficient event carries a looked-up message with 50000 as content. With a balance of
     * 80000, it emits 80000 and sets the flag.
     */
    fun getBalanceUser(amount: Double) {
        viewModelScope.launch(balanceCouroutineExceptionHandler) {
            val value = service?.run { withContext(dispatcher) { fetchResponseSuspend() }?.balance } ?: 0.0
            balance = value.toInt()
            currentUserBalance = balance
            if (balance >= amount) {
                payWithBalanceOk = true
                balanceUserLiveData.value = Event(balance)
            } else {
                payWithBalanceOk = false
                balanceUserInsufficientLiveData.value = Event(message = StringLookup.getDecodedStringCached("53717"), content = balance)
            }
        }
    }

    /**
     * Created once at construction from AppConfigHolder; it is null when the config or serviceMode
     * is absent, and then balances read as 0 and the paylater inquiry fails.
     */
    var service: RemoteDataSource? = AppConfigHolder.config?.serviceMode?.createDataSource()

    /**
     * Only an ACTIVE status sets the flag and emits an event; any other status emits nothing and
     * leaves the flag unchanged. A null service makes fetchDetail's result null, so the !! throws
     * into the handler.
     */
    fun getPaylaterUserInfo(inquiryId: String, amount: Double) {
        viewModelScope.launch(paylaterCoroutineExceptionHandler) {
            // A local copy keeps one service reference for the whole launch, even if the field is
            // reassigned meanwhile.
            val service = service
            val apiResponse = service?.fetchDetail(inquiryId, amount)
            val responseBody = apiResponse!!.body()!!
            val status = responseBody.status
            if (status == PaylaterStatus.ACTIVE) {
                payWithPaylaterOk = true
                paylaterUserInfoLiveData.value = Event()
            }
        }
    }

    /**
     * Looked up once when the instance is created and used as the key for finding the reapply
     * entry.
     */
    private val REAPPLY = StringLookup.getDecodedStringCached("53100")

    /**
     * Chooses the follow-up screen from the stored error code. REJECTED goes to the unregistered
     * event when reapply matches the looked-up value, and to rejected otherwise. DEFAULT, unknown
     * or null codes all go to unregistered.
     */
    fun isBtnActivatePressed() {
        val errorCode = inquiryErrorMessageData?.errorCode
        if (errorCode == PaylaterStatus.UNREGISTERED.name)
            paylaterUnregisteredLiveData.value = Event()
        else if (errorCode == PaylaterStatus.IN_PROCESS.name)
            paylaterInProcessLiveData.value = Event(inquiryErrorMessageData)
        else if (errorCode == PaylaterStatus.REJECTED.name) {
            if (inquiryErrorMessageData?.reapply == StringLookup.getDecodedStringCached("53103"))
                paylaterUnregisteredLiveData.value = Event()
            else
                paylaterRejectedLiveData.value = Event(inquiryErrorMessageData)
        } else if (errorCode == PaylaterStatus.BLOCKED.name) {
            paylaterBlockedLiveData.value = Event(inquiryErrorMessageData)
        } else paylaterUnregisteredLiveData.value = Event()
    }

    /**
     * Starts up to three coroutines without waiting for them, so their completion order is not
     * fixed. The acquirer is matched by enum name: JALDEZO uses the on-us flag, BILLER_PAYLATER
     * uses AppConfig, and every other acquirer uses the off-us flag.
     */
    fun loadData(inquiryId: String, amount: Double, acquirerName: String) {
        getBalanceUser(amount)
        checkBalanceSufficiency(amount)

        val isPaylaterAvailable = when (acquirerName) {
            AcquirerName.JALDEZO.name -> {
                FeatureCode.PAYLATER_ON_US.visibility
            }
            AcquirerName.BILLER_PAYLATER.name -> {
                AppConfig.paylaterEnabled
            }
            else -> {
                FeatureCode.PAYLATER_OFF_US.visibility
            }
        }
        if (isPaylaterAvailable) {
            getPaylaterUserInfo(inquiryId, amount)
        } else {
            setPaylaterNotAvailable()
        }
    }

    /**
     * Public and mutable, written by doPayment to ask the screen to go ahead with paylater.
     */
    val _livePaylaterPaymentSelected by lazy { MutableLiveData<Event<Boolean>>() }
    val livePaylaterPaymentSelected: LiveData<Event<Boolean>> get() = _livePaylaterPaymentSelected

    /**
     * Only announces a method and never changes currentPaymentMethod; a null argument falls back
     * to the current selection.
     */
    fun postSelectedPaymentMethod(paymentMethod: PaymentMethod? = null) {
        val mPaymentMethod = paymentMethod ?: currentPaymentMethod
        if (mPaymentMethod == PaymentMethod.PAYLATER)
            paymentPaylaterSelectedLiveData.value = Event(mPaymentMethod)
        else
            paymentBalanceSelectedLiveData.value = Event(mPaymentMethod)
    }

    /**
     * Clears the flag so isPayWithPaylaterOk reads false even while PAYLATER is selected.
     */
    fun setPaylaterNotAvailable() {
        paylaterDisabledLiveData.value = Event()
        payWithPaylaterOk = false
    }

    /**
     * Re-emits the confirm and readiness events for the current selection, for example after a
     * lookup has changed a flag.
     */
    fun refreshPaymentState() = setSelectedPayment(currentPaymentMethod)

    /**
     * Stores the method first so that isPayWithOk reads the new selection. Example: with only the
     * paylater flag true, selecting BALANCE emits the balance-confirm event followed by not-ready.
     */
    fun setSelectedPayment(paymentMethod: PaymentMethod) {
        currentPaymentMethod = paymentMethod
        if (paymentMethod == PaymentMethod.PAYLATER)
            paymentPaylaterConfirmSelectedLiveData.value = Event(paymentMethod)
        else
            paymentBalanceConfirmSelectedLiveData.value = Event(paymentMethod)
        if (isPayWithOk(paymentMethod)) {
            paymentReadyLiveData.value = Event(paymentMethod)
        } else {
            paymentNotReadyLiveData.value = Event(paymentMethod)
        }
    }

    // PAYMENT - BALANCE
    val liveBalanceUser: LiveData<Event<Int>> get() = balanceUserLiveData
    val liveBalancePaymentSelected: LiveData<Event<Boolean>> get() = balancePaymentSelectedLiveData
    val livePaymentPaylaterSelected: LiveData<Event<PaymentMethod>> get() = paymentPaylaterSelectedLiveData
    val livePaymentBalanceSelected: LiveData<Event<PaymentMethod>> get() = paymentBalanceSelectedLiveData

    /**
     * Compares against the last fetched balance, which is 0 before any fetch finishes, and emits
     * the truncated total rather than the balance. Example: a balance of 20000 and a total of
     * 20000.5 give an insufficient event carrying 20000. The balance flag is left unchanged.
     */
    fun validateTotalAmount(totalAmount: Double) {
        if (totalAmount > balance) {
            balanceUserInsufficientLiveData.value = Event(totalAmount.toInt())
        } else {
            balanceUserLiveData.value = Event(totalAmount.toInt())
        }
    }

    // ERROR
    val livePaylaterBadRequest: LiveData<Event<ErrorResponse>> get() = paylaterBadRequestLiveData
    /**
     * Carries the balance when emitted by getBalanceUser and the truncated total when emitted by
     * validateTotalAmount.
     */
    val liveBalanceUserInsufficient: LiveData<Event<Int>> get() = balanceUserInsufficientLiveData
    val livePaylaterTransactionIsNotAllowed: LiveData<Event<String>> get() = paylaterTransactionIsNotAllowedLiveData
    // PAYLATER
    val livePaylaterUnregistered: LiveData<Event<Unit>> get() = paylaterUnregisteredLiveData
    val livePaylaterUserInfo: LiveData<Event<Unit>> get() = paylaterUserInfoLiveData
    val livePaylaterInProcess: LiveData<Event<ErrorDetail>> get() = paylaterInProcessLiveData
    val livePaylaterRejected: LiveData<Event<ErrorDetail>> get() = paylaterRejectedLiveData
    val livePaylaterBlocked: LiveData<Event<ErrorDetail>> get() = paylaterBlockedLiveData
    val livePaylaterDisabled: LiveData<Event<Unit>> get() = paylaterDisabledLiveData
    // PINS
    val livePinIncorrect: LiveData<Event<Unit>> get() = pinIncorrectLiveData
    // CALLBACK
    val liveCallbackErrorAccountLocked: LiveData<Event<Unit>> get() = callbackErrorAccountLockedLiveData
    val liveCallbackErrorTenor: LiveData<Event<Unit>> get() = callbackErrorTenorLiveData
    val liveCallbackSuccessUpdateTrx: LiveData<Event<TransactionData>> get() = callbackSuccessUpdateTrxLiveData
    val liveCallbackPendingUpdateTrx: LiveData<Event<TransactionData>> get() = callbackPendingUpdateTrxLiveData
    val liveCallbackErrorUpdateTrx: LiveData<Event<Unit>> get() = callbackErrorUpdateTrxLiveData
    val liveCallbackBackgroundUpdateTrx: LiveData<Event<Unit>> get() = callbackBackgroundUpdateTrxLiveData
    val liveCallbackOtherTrxStatus: LiveData<Event<Unit>> get() = callbackOtherTrxStatusLiveData
    val liveCallbackErrorTrxStatus: LiveData<Event<Unit>> get() = callbackErrorTrxStatusLiveData
    // CALLBACK --- TOP UP
    val liveCallbackTopUpInstructionStatus: LiveData<Event<Boolean>> get() = topUpInstructionStatusLiveData
    // PAYMENT SELECTED
    val livePaymentBalanceConfirmSelected: LiveData<Event<PaymentMethod>> get() = paymentBalanceConfirmSelectedLiveData
    val livePaymentPaylaterConfirmSelected: LiveData<Event<PaymentMethod>> get() = paymentPaylaterConfirmSelectedLiveData
    val livePaymentReady: LiveData<Event<PaymentMethod>> get() = paymentReadyLiveData
    val livePaymentNotReady: LiveData<Event<PaymentMethod>> get() = paymentNotReadyLiveData
}
