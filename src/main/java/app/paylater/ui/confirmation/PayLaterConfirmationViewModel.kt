/*
 * Keeps the chosen tenor in the SavedStateHandle, starts order creation for it and later asks the
 * repository for the sign page of the resulting order number. orderNo links those two steps:
 * requestCreateOrder clears it before launching and requestSignPageUrl requires it, so a sign
 * request must come after an order number has been set. Results reach the screen as Events on
 * LiveData exposed through read-only properties.
 */
package app.paylater.ui.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.event.Event
import app.core.features.paylater.util.RepaymentTenorCalculator
import app.core.features.paylater.util.Tenor
import app.di.core.cache.AuthCache
import app.di.data.model.TransactionType
import app.loan.model.MerchantOrder
import app.paylater.biller.BillerPaymentRepository
import app.paylater.mobile.feature.ui.biller.confirmation.summary.PaymentRedirect
import com.app.BaseViewModel
import kotlinx.coroutines.launch
import ui.biller.summary.BillerOrderInfo
import ui.biller.summary.InstallmentSummary
import ui.billing.TenorPlan
import javax.inject.Inject

/**
 * Confirming a purchase paid with PayLater: the tenor chosen (kept in the saved state) makes an order at the
 * partner, whose figures are shown; paying asks the partner's page where that order is signed.
 */
class PayLaterConfirmationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    cacheAuth: AuthCache,
    paylaterPaymentService: BillerPaymentRepository,
    paylaterTenorCalculator: RepaymentTenorCalculator
) : BaseViewModel() {

    val loginConfigService: AuthCache = cacheAuth
    val repository: BillerPaymentRepository = paylaterPaymentService
    val tenorCalculator: RepaymentTenorCalculator = paylaterTenorCalculator

    /** The partner's number of the order made for the tenor chosen. */
    var orderNo: String? = null
    /**
     * Gives an empty string instead of null when no order number is held.
     */
    val payLaterOrderData: String get() = orderNo.orEmpty()

    val orderSummaryLiveData by lazy { InstallmentLiveDataFactory.invoke() }
    val payLaterOrder2LiveData by lazy { StringLiveDataFactory.invoke() }
    private val selectedTenorLiveData by lazy { TenorTypeLiveDataFactory.invoke() }
    private val signPageLiveData by lazy { PaymentResultLiveDataFactory.invoke() }

    val liveSelectedTenor: LiveData<Event<Tenor>> get() = selectedTenorLiveData
    val liveViewData: LiveData<Event<InstallmentSummary>> get() = orderSummaryLiveData
    val liveCreateOrderSuccess: LiveData<Event<String>> get() = payLaterOrder2LiveData
    val liveSignPageUrl: LiveData<Event<PaymentRedirect>> get() = signPageLiveData

    /** The tenor chosen before (one payment at once when none was). */
    fun requestSelectedTenor() {
        // With nothing saved under KEY_TENOR the screen gets Tenor.OneTime; after onSelectTenor(t)
        // it gets t, and it still gets t once the saved state is restored.
        selectedTenorLiveData.value = Event(savedStateHandle.get<Tenor>(KEY_TENOR) ?: Tenor.OneTime)
    }

    fun onSelectTenor(tenor: Tenor) {
        // The tenor is saved first so that the requestSelectedTenor call below reads back and
        // posts this tenor.
        savedStateHandle[KEY_TENOR] = tenor
        requestSelectedTenor()
    }

    fun requestCreateOrder(tenor: Tenor, transactionType: TransactionType, tenorList: List<TenorPlan>, paymentInfo: BillerOrderInfo) {
        // Cleared before the launch, so until a new number is set, requestSignPageUrl fails on
        // checkNotNull rather than using the previous order's number.
        orderNo = null
        viewModelScope.launch(exceptionHandler) {
            createOrderCoroutine(tenorList, tenor, paymentInfo, transactionType)
        }
    }

    fun requestSignPageUrl() {
        viewModelScope.launch(exceptionHandler) {
            // Either check throws IllegalStateException, when no order number is held or when the
            // response carries no url, and then no redirect is posted.
            val order = checkNotNull(orderNo)
            val url = checkNotNull(repository.requestSignPageUrl(MerchantOrder(orderNo = order)).body()?.url)
            signPageLiveData.value = Event(PaymentRedirect(url, order))
        }
    }

    private companion object {
        /**
         * The one key that both requestSelectedTenor and onSelectTenor use for the tenor in the
         * saved state.
         */
        const val KEY_TENOR = "selectedTenor"
    }
}
