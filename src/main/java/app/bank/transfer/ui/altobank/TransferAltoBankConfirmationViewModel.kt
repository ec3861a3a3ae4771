/*
 * Runs a transfer confirmation in three steps: an inquiry posted with the PIN, an SMS OTP request,
 * and a commit that sends the inquiry id, the OTP id and the code the user typed. requestInquiry
 * stores inquiryId and then calls requestNewOtp, which stores otpId by reading it back from
 * otpRequestEvent. requestCommit needs both fields, so it only does anything after both steps have
 * succeeded. Each step launches its own coroutine on viewModelScope with a new
 * ReportExceptionHandler, and results leave the class only through the Event LiveData fields.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cashout.factories.TransferApiRepository
import app.core.event.Event
import app.di.data.model.CashoutType
import app.payment.model3.OtpPayload
import app.payment.model3.OtpRequest2
import app.payment.model3.PaymentTransaction2
import app.payment.model3.TransferDraft
import app.ui.payment.TransferRequest
import client.mobile.core.mechanism.OtpMechanism
import com.app.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Backs the bank-transfer confirmation: the inquiry made with the PIN, the OTP sent to the phone
 * (requestOtp), and the commit with that OTP. Refusals are sorted by ReportExceptionHandler.
 */
class TransferAltoBankConfirmationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val cashoutTransferBankService: TransferApiRepository,
) : BaseViewModel() {

    /**
     * These getters give outside code the injected repository and the base class's exception
     * handler.
     */
    val apiRepository: TransferApiRepository get() = cashoutTransferBankService
    /**
     * Null until an inquiry succeeds. It is public and mutable, and requestCommit reads it at call
     * time.
     */
    var inquiryId: String? = null
    /**
     * Null until requestNewOtp has read an id back from otpRequestEvent. requestCommit drops the
     * call while it is null.
     */
    private var otpId: Long? = null

    val fallbackHandler: CoroutineExceptionHandler get() = exceptionHandler
    val otpRequestEvent by lazy { MutableLiveData<Event<OtpRequest2>>() }
    /**
     * The objects passed to lazy build these LiveData instances on first access.
     */
    val httpErrorEvent by lazy(StringLiveDataFactoryD)
    val apiErrorEvent by lazy(StringLiveDataFactoryE)
    val codedErrorEvent by lazy(StringLiveDataFactoryF)
    val networkErrorEvent by lazy(UnitLiveDataFactoryD)
    val progressEvent by lazy { MutableLiveData<Event<Unit>>() }
    val sendOtpErrorEvent by lazy { MutableLiveData<Event<String?>>() }
    private val transferSuccess by lazy { MutableLiveData<Event<PaymentTransaction2>>() }

    /**
     * Read-only views over the mutable fields above. httpErrorEvent backs liveIncorrectPin,
     * apiErrorEvent backs livePinSubmitLocked, codedErrorEvent backs liveAccountLocked, and
     * networkErrorEvent backs liveTimeout.
     */
    val liveOtpRequest: LiveData<Event<OtpRequest2>> get() = otpRequestEvent
    val liveIncorrectPin: LiveData<Event<String>> get() = httpErrorEvent
    val livePinSubmitLocked: LiveData<Event<String>> get() = apiErrorEvent
    val liveAccountLocked: LiveData<Event<String>> get() = codedErrorEvent
    val liveTimeout: LiveData<Event<Unit>> get() = networkErrorEvent
    val liveTransferSuccess: LiveData<Event<PaymentTransaction2>> get() = transferSuccess

    /** The inquiry checks the PIN and the balance; the OTP for the commit is then sent to the phone. */
    fun requestInquiry(detail: TransferRequest, pin: String) {
        viewModelScope.launch(ReportExceptionHandler(CoroutineExceptionHandler, this)) {
            // The destination supplies the currency code and account id, and the type is always
            // TRANSFER_BANK. An empty body makes !! throw, so inquiryId keeps its old value and no
            // OTP is requested.
            val inquiry = cashoutTransferBankService.postInquiryTransfer(
                TransferDraft(
                    amount = detail.amount,
                    currency = detail.destination.currencyCode,
                    notes = detail.notes,
                    pin = pin,
                    userBankAccountId = detail.destination.userBankAccountId,
                    type = CashoutType.TRANSFER_BANK,
                )
            ).body()!!
            inquiryId = inquiry.id
            // Starts a separate coroutine, so this one ends without waiting for the OTP request.
            requestNewOtp()
        }
    }

    fun requestNewOtp() {
        viewModelScope.launch(ReportExceptionHandler(CoroutineExceptionHandler, this)) {
            requestOtp(OtpMechanism.SMS, this@TransferAltoBankConfirmationViewModel)
            // Read only after requestOtp returns. If nothing new was posted, otpId takes the
            // previous event's id or null.
            otpId = otpRequestEvent.value?.content?.otpId
        }
    }

    fun requestCommit(otp: String) {
        // A commit made before both ids are known returns here and posts no event.
        val inquiry = inquiryId ?: return
        val otpRequest = otpId ?: return
        viewModelScope.launch(ReportExceptionHandler(CoroutineExceptionHandler, this)) {
            // The Long OTP id goes to the server as text; for example, 42 is sent as "42". A
            // failure leaves transferSuccess untouched.
            val done = cashoutTransferBankService.postCommitInquiryTransaction(inquiry, otpRequest.toString(), OtpPayload(otp)).body()!!
            transferSuccess.value = Event(done)
        }
    }
}
