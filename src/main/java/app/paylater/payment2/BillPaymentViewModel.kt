/*
 * getTenorList builds a PaymentRequest for the MAUCASH partner, maps the repository's tenors into
 * LoanOffer items and publishes them. onSelectedTenor keeps the chosen tenor's code in
 * selectedCodeLiveData. requestPayment hands the payment to BillPaymentRequestCoroutine and passes
 * it this view model. Each request launches with its own handler class rather than the base
 * exceptionHandler. The repository, cache and result LiveData are public, so code that is given
 * this view model can use them.
 */
package app.paylater.payment2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.data.model.TransactionType
import app.loan.model.PaymentRequest
import app.paylater.biller.BillerPaymentRepository
import app.payment.state.Partner
import com.app.BaseViewModel
import kotlinx.coroutines.launch
import ui.paylater.offer.LoanOffer
import ui.paylater.offer.PaylaterRedirect
import javax.inject.Inject

/**
 * Paying a biller inquiry with PayLater: the partner's tenors for the bill's amount, the tenor chosen,
 * then the payment with the PIN, which answers the partner's page where the loan is signed.
 */
class BillPaymentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    cacheAuth: AuthCache,
    paylaterPaymentService: BillerPaymentRepository
) : BaseViewModel() {

    /**
     * Public copies of the constructor arguments, reachable by BillPaymentRequestCoroutine and the
     * error handlers, which receive this view model.
     */
    val configStore: AuthCache = cacheAuth
    val billerPaymentRepository: BillerPaymentRepository = paylaterPaymentService
    /**
     * Makes the base class's exceptionHandler readable from outside the class.
     */
    val defaultExceptionHandler get() = exceptionHandler

    /** The code of the tenor chosen, sent with the payment. */
    val selectedCodeLiveData by lazy { MutableLiveData<String>() }
    val tenorListLiveData by lazy(BillerListLiveDataFactory)
    val payLaterResultLiveData by lazy(PayLaterResultLiveDataFactory)
    val pinErrorLiveData by lazy(BillPaymentMessageLiveDataFactory)
    val apiErrorLiveData by lazy(BillPaymentTextLiveDataFactory)
    val accountLockedLiveData by lazy(BillPaymentTitleLiveDataFactory)
    val serverErrorLiveData by lazy { MutableLiveData<Event<String>>() }
    val networkErrorLiveData by lazy(UnitEventLiveDataFactory)
    val unknownErrorLiveData by lazy(UnitStateLiveDataFactory)

    /**
     * Read-only views under the screen's names, which differ from the backing names: a bill with
     * no tenors is reported on unknownErrorLiveData, and a timeout is read from
     * networkErrorLiveData.
     */
    val liveTenorList: LiveData<Event<List<LoanOffer>>> get() = tenorListLiveData
    val liveTenorNotAvailable: LiveData<Event<Unit>> get() = unknownErrorLiveData
    val liveTimeout: LiveData<Event<Unit>> get() = networkErrorLiveData
    val livePinIncorrect: LiveData<Event<String>> get() = pinErrorLiveData
    val livePinSubmitLocked: LiveData<Event<String>> get() = apiErrorLiveData
    val livePinSubmitPermanentLocked: LiveData<Event<String>> get() = accountLockedLiveData
    val livePaymentFailed: LiveData<Event<String>> get() = serverErrorLiveData
    val livePaymentSuccess: LiveData<Event<PaylaterRedirect>> get() = payLaterResultLiveData

    fun onSelectedTenor(data: LoanOffer) {
        // Only the offer's value is kept, not the whole LoanOffer.
        selectedCodeLiveData.value = data.value
    }

    /** The partner's tenors for [amount]; none (or a failed request) means PayLater cannot pay this bill. */
    fun getTenorList(productCode: String, amount: Double) {
        viewModelScope.launch(BillPaymentNetworkErrorHandler(this)) {
            // The amount is truncated to whole units before it is sent as text, e.g. 150000.75 is
            // sent as "150000".
            val request = PaymentRequest(
                merchantCode = Partner.MAUCASH.name,
                goodsCode = productCode,
                phoneNumber = configStore.loginCredential?.account.orEmpty(),
                amount = amount.toInt().toString(),
                transType = TransactionType.BILL.typeName
            )
            val tenors = billerPaymentRepository.getTenorList(request).body()?.content
            // A null body, null content and an empty list all end here with the same event.
            if (tenors.isNullOrEmpty()) {
                unknownErrorLiveData.value = Event(Unit)
                return@launch
            }
            // Missing amounts become 0.0 and missing strings become empty, so each tenor still
            // yields a LoanOffer.
            tenorListLiveData.value = Event(tenors.map {
                LoanOffer(
                    it.tenor.orEmpty(), it.valueTenor.orEmpty(), it.maxLimit ?: 0.0, it.dueDate.orEmpty(),
                    it.totalAmount ?: 0.0, it.adminFee ?: 0.0, it.totalLoan ?: 0.0, it.loanPerMonth ?: 0.0
                )
            })
        }
    }

    fun requestPayment(context: Context, inquiryId: String, amount: Double, pin: String, promoCodes: String?) {
        // Only the application context goes to the handler, so the coroutine does not keep the
        // caller's context.
        viewModelScope.launch(BillPaymentErrorHandler(this, context.applicationContext)) {
            // The trailing () invokes the object, so the whole payment runs inside this launch and
            // its failures reach the handler above.
            BillPaymentRequestCoroutine(inquiryId, amount, pin, this@BillPaymentViewModel, promoCodes)()
        }
    }
}
