/*
 * Backs the installment biller screen: it checks the contract number's length, runs an inquiry and
 * fetches the first page of transaction history. Each result is wrapped in Event and pushed
 * through a private MutableLiveData that is exposed read-only. Inquiry failures go through
 * InstallmentExceptionHandler, which turns network failures into a liveTimeout event and passes
 * everything else to the inherited exceptionHandler. History requests use the inherited handler
 * directly.
 */
package ui.biller.installment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.core.cache.AuthCache
import app.biller.model.BillerType
import app.core.event.Event
import app.payment.model4.BillerAccountInfo
import app.payment.model4.PaymentRequest
import app.transaction.repository.TransactionRepository
import app.transaction.repository.TransactionService
import contactpicker.ui.InquiryViewModel
import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData
import com.app.features.payment.ui.biller.installment.model.ContractInfo
import com.app.features.payment.ui.biller.installment.model.PaymentWithConfirmation
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class InstallmentViewModel @Inject constructor(
    private val transactionService: TransactionService,
    private val transactionNewApiService: TransactionRepository,
    private val cacheAuth: AuthCache
) : InquiryViewModel() {

    // setup value
    private val billerType = BillerType.InstallmentTaf

    // region - Live Data

    private val _liveTimeout by lazy { MutableLiveData<Event<Unit>>() }

    /**
     * Each LiveData is created lazily on first access, whether through the public getter or
     * through a write.
     */
    private val _liveContractNumberValidationState by
        lazy { MutableLiveData<Event<ContractNumberState>>() }

    private val _liveInquiry by lazy { MutableLiveData<Event<PaymentWithConfirmation>>() }

    private val _liveHistory by lazy { MutableLiveData<Event<List<ContractInfo>>>() }

    // endregion

    // region - Interface

    val liveTimeout: LiveData<Event<Unit>> get() = _liveTimeout
    val liveContractNumberValidationState: LiveData<Event<ContractNumberState>>
        get() = _liveContractNumberValidationState
    val liveInquiry: LiveData<Event<PaymentWithConfirmation>> get() = _liveInquiry
    val liveHistory: LiveData<Event<List<ContractInfo>>>
        get() = _liveHistory

    /**
     * The bounds are inclusive, so 9 characters gives false and 10 or 20 give true. The state's
     * flag carries this length result, so an empty string also yields false.
     */
    fun validateForm(contractNumber: String) {
        val isValidLength = contractNumber.length in 10..20
        _liveContractNumberValidationState.value = Event(ContractNumberState(isValidLength))
    }

    fun inquiryTransaction(context: Context, beneficiaryNumber: String, productCode: String) {
        // A new handler is built on every call and keyed with the CoroutineExceptionHandler key,
        // so it takes the place of any handler in the scope for this coroutine only.
        val exceptionHandler by lazy { InstallmentExceptionHandler(CoroutineExceptionHandler, this) }
        viewModelScope.launch(exceptionHandler) {
            val result = transactionNewApiService.inquiry(
                PaymentRequest(beneficiaryNumber, productCode)
            )
            // A null body makes !! throw NullPointerException, which reaches
            // InstallmentExceptionHandler and is forwarded to the shared handler rather than shown
            // as a timeout.
            val inquiryDetail = result.body()!!

            val confirmationDetailData = ConfirmationDetailData
                .fromInstallmentTaf(context, inquiryDetail)

            val inquiryResult = inquiryDetail.run {
                // The payment's productCode comes from billerType rather than the productCode
                // argument; that argument is only sent in the inquiry request.
                PaymentWithConfirmation(
                    paymentInfo = BillPaymentRequest(
                        productCode = billerType.productCode,
                        productName = product.name,
                        beneficiaryNumber = beneficiaryNumber,
                        inquiryId = id,
                        amountToPay = totalPrice,
                        farePrice = farePrice,
                        margin = margin,
                        partner = partner,
                        product = product
                    ),
                    confirmationArgumentData = confirmationDetailData
                )
            }

            // viewModelScope runs on the main dispatcher, which is why setting value directly is
            // allowed here.
            _liveInquiry.value = Event(inquiryResult)
        }
    }

    fun requestHistory(paramBillerType: BillerType) {
        // This uses the inherited exceptionHandler, so timeouts during the history request never
        // reach liveTimeout.
        viewModelScope.launch(exceptionHandler) {
            // A missing login credential, account or securityKey throws here, before any network
            // call is made.
            val loginCredential = cacheAuth.loginCredential!!
            val billerAccountInfo = loginCredential.run {
                BillerAccountInfo(
                    account = account!!,
                    securityKey = securityKey!!,
                    billerType = paramBillerType.billerName,
                    subType = paramBillerType.billerSubType
                )
            }

            // Only page 1 is requested, so later pages of history are never loaded.
            val historyResult = transactionService.transactionHistory(
                page = 1,
                data = billerAccountInfo
            )
            val trxList = historyResult.body()!!.trxList

            // Each transaction entry maps to one ContractInfo, and an empty list is still
            // published as an event.
            historyLiveDataValue(trxList.map(ContractInfo::from))
        }
    }

    // endregion

    // region - Private
    private fun historyLiveDataValue(history: List<ContractInfo>) {
        _liveHistory.value = Event(history)
    }

    // Network timeouts are reported through liveTimeout; everything else goes to the shared handler
    private class InstallmentExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val viewModel: InstallmentViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        /**
         * Only SocketTimeoutException and UnknownHostException count as timeouts, so a timeout
         * wrapped in another exception is sent to the shared handler.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is SocketTimeoutException || exception is UnknownHostException)
                viewModel._liveTimeout.value = Event(Unit)
            else
                viewModel.exceptionHandler.handleException(context, exception)
        }
    }

    // endregion

    // region - Data Class
    data class ContractNumberState(
        val isContractNumberNotEmpty: Boolean
    )
    // endregion
}
