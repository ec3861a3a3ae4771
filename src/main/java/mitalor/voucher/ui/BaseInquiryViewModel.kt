package mitalor.voucher.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.billing.transaction.ContentResponse
import app.billing.transaction.CouponInquiryQuery
import app.core.event.Event
import app.ui.checkout.model.VoucherData
import app.ui.payment.shared.paymentmethod.PaymentMethod
import com.app.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The vouchers that apply, or do not apply, to a payment, a page at a time: the first page replaces
 * the list (one the server answers empty reports the empty section; a voucher the subclass leaves
 * out still counts), a later page is appended, and the last page is reported so the list stops
 * offering more. Subclasses ask for one eligibility.
 */
abstract class BaseInquiryViewModel(
    savedStateHandle: SavedStateHandle,
    private val apLogAnalytic: DefaultAnalyticsPublisher
) : BaseViewModel() {

    /** The page the next "more" request asks for. */
    private var nextPage = 0

    private val reloadVoucherResult by lazy(InquiryListLiveDataFactory)
    private val loadMoreVoucherResult by lazy(ListLiveDataFactory)
    private val lastPage by lazy(BooleanLiveDataFactory)
    private val showEmptyMessage by lazy(UnitLiveDataFactory)

    val liveReloadVoucherResult: LiveData<Event<List<VoucherData>>> get() = reloadVoucherResult
    val liveLoadMoreVoucherResult: LiveData<Event<List<VoucherData>>> get() = loadMoreVoucherResult
    val liveLastPage: LiveData<Event<Boolean>> get() = lastPage
    val liveShowEmptyMessage: LiveData<Event<Unit>> get() = showEmptyMessage

    abstract suspend fun getVoucherData(inquiryResponse: ContentResponse): List<VoucherData>

    abstract suspend fun getVoucherResponseData(request: CouponInquiryQuery): ContentResponse

    /** [reload] asks for the first page again; otherwise the page after the last one loaded. */
    fun getVoucherList(reload: Boolean, referenceCode: String, totalPrice: Double, paymentMethod: PaymentMethod) {
        val page = if (reload) 0 else nextPage
        viewModelScope.launch(exceptionHandler) {
            val response = getVoucherResponseData(CouponInquiryQuery(page, PAGE_SIZE, referenceCode, totalPrice, paymentMethod = paymentMethod))
            val vouchers = getVoucherData(response)
            nextPage = page + 1
            when {
                page == 0 && response.content.isEmpty() -> showEmptyMessage.value = Event(Unit)
                page == 0 -> reloadVoucherResult.value = Event(vouchers)
                else -> loadMoreVoucherResult.value = Event(vouchers)
            }
            if (response.last != false) lastPage.value = Event(true)
        }
    }

    private companion object {
        const val PAGE_SIZE = 3
    }
}
