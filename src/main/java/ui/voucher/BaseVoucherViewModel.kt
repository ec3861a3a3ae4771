package ui.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.event.PurchaseEvent
import app.api.model.Event
import app.coupon.model.TenorRequestParams
import app.coupon.model.VoucherInquiryResponse
import app.ui.coupon.model.Coupon
import app.ui.payment.shared.paymentmethod.PaymentMethod
import kotlinx.coroutines.launch
import unnamed.ApLogAnalytic
import unnamed.BaseViewModel

/**
 * The vouchers of the SDK's payment (a merchant, its acquirer's nns and the total), a page at a time: the first
 * page fills the list (an empty one reports the empty section), a later page is appended, and a page shorter than
 * the page size is the last. Subclasses ask for one eligibility. A failed request posts liveError.
 */
abstract class BaseVoucherViewModel(
    savedStateHandle: SavedStateHandle,
    private val apLogAnalytic: ApLogAnalytic
) : BaseViewModel() {

    /** The page the next request asks for. */
    private var nextPage = 0

    private val reloadVoucherResult by lazy(CouponListLiveData)
    private val loadMoreVoucherResult by lazy(CouponListResultLiveData)
    private val lastPage by lazy(BooleanResultLiveData)
    private val showEmptyMessage by lazy(UnitResultLiveData)

    val liveReloadVoucherResult: LiveData<Event<List<Coupon>>> get() = reloadVoucherResult
    val liveLoadMoreVoucherResult: LiveData<Event<List<Coupon>>> get() = loadMoreVoucherResult
    val liveLastPage: LiveData<Event<Boolean>> get() = lastPage
    val liveShowEmptyMessage: LiveData<Event<Unit>> get() = showEmptyMessage

    abstract suspend fun getVoucherData(inquiryResponse: VoucherInquiryResponse): List<Coupon>

    abstract suspend fun getVoucherResponseData(request: TenorRequestParams): VoucherInquiryResponse

    /**
     * Asks for the page after the last one loaded, whether the list's scrolling ([isLoadMore]) or its "view more"
     * button asks.
     */
    fun getVoucherList(isLoadMore: Boolean, merchantId: String, nns: String, totalPay: Double, paymentMethod: PaymentMethod) {
        val page = nextPage
        viewModelScope.launch(exceptionHandler) {
            val response = getVoucherResponseData(TenorRequestParams(page, PAGE_SIZE, merchantId, nns, totalPay, paymentMethod = paymentMethod))
            val vouchers = getVoucherData(response)
            nextPage = page + 1
            // The page is judged as the server answered it: a voucher the subclass leaves out (the one already
            // chosen, which the screen puts back first) still counts.
            when {
                page == 0 && response.content.isEmpty() -> showEmptyMessage.value = Event(content = Unit)
                page == 0 -> reloadVoucherResult.value = Event(content = vouchers)
                else -> loadMoreVoucherResult.value = Event(content = vouchers)
            }
            if (response.content.size < PAGE_SIZE) lastPage.value = Event(content = true)
        }
    }

    /** The bottom bar's button: the voucher used goes with the event unless the button went on without one. */
    fun sendBtnUsePromoClickedAnalytic(buttonLabel: String, withoutVoucherLabel: String, voucherName: String?, product: String) {
        apLogAnalytic.run(PurchaseEvent(buttonLabel, product, voucherName.takeIf { buttonLabel != withoutVoucherLabel }))
    }

    fun refereshAnalyticList(eventName: String, product: String? = null, voucherName: String? = null) {
        apLogAnalytic.run(PurchaseEvent(eventName, product, voucherName))
    }

    private companion object {
        const val PAGE_SIZE = 3
    }
}
