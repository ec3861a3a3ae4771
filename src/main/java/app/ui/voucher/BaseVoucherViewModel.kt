/*
 * Screens call loadVouchers to get pages from the subclass's getVoucherData. They watch three
 * one-shot streams: reload results, appended pages and the empty signal. currentPage is the only
 * shared state, and it moves only after a page arrives. Categories and analytics are separate
 * calls that use the injected service, auth cache and device data.
 */
package app.ui.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.loyalty.DevicePayload
import app.billing.transaction.CouponCampaignQuery
import app.billing.transaction.CouponStatus
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.ui.coupon.CategoryItem
import com.app.BaseViewModel
import kotlinx.coroutines.launch
import mitalor.MitalorService

/**
 * A paged voucher list (the catalogue, my vouchers, my voucher history): the first page replaces
 * the list, later pages are appended, an empty first page shows the empty message. Subclasses
 * fetch one page.
 */
abstract class BaseVoucherViewModel<T>(
    protected val savedStateHandle: SavedStateHandle,
    private val service: MitalorService,
    private val analytics: DefaultAnalyticsPublisher,
    private val authCache: AuthCache,
    private val device: DeviceIdentity,
    protected val dateTimeHelper: DateTimeHelper,
) : BaseViewModel() {

    /**
     * This is the zero-based index of the last page that loaded. A load-more asks for currentPage
     * + 1.
     */
    private var currentPage = 0

    private val voucherCategory by lazy { MutableLiveData<Event<List<CategoryItem>>>() }
    private val reloadVoucherResult by lazy { MutableLiveData<Event<List<T>>>() }
    private val loadMoreVoucherResult by lazy { MutableLiveData<Event<List<T>>>() }
    private val showEmptyMessage by lazy(UnitLiveDataMaker)

    val liveVoucherCategory: LiveData<Event<List<CategoryItem>>> get() = voucherCategory
    val liveReloadVoucherResult: LiveData<Event<List<T>>> get() = reloadVoucherResult
    val liveLoadMoreVoucherResult: LiveData<Event<List<T>>> get() = loadMoreVoucherResult
    val liveShowEmptyMessage: LiveData<Event<Unit>> get() = showEmptyMessage

    abstract suspend fun getVoucherData(page: Int, categoryId: Int?, couponStatus: List<CouponStatus>?): List<T>

    /** [reload] starts again from the first page; otherwise the page after the last one loaded. */
    fun loadVouchers(reload: Boolean, categoryId: Int? = null, couponStatus: List<CouponStatus>? = null) {
        // Example: after pages 0 and 1 have loaded, a load-more asks for page 2, while a reload
        // asks for page 0 again and resets the count.
        val page = if (reload) 0 else currentPage + 1
        viewModelScope.launch(exceptionHandler) {
            val vouchers = getVoucherData(page, categoryId, couponStatus)
            // This is set only after the fetch returns. If getVoucherData throws, this line is
            // skipped and the exception goes to exceptionHandler, so the same page is asked for
            // next time.
            currentPage = page
            when {
                // An empty reload posts only the empty message and leaves the shown list
                // untouched. An empty later page is still posted as a load-more result with
                // nothing in it.
                reload && vouchers.isEmpty() -> showEmptyMessage.value = Event(Unit)
                reload -> reloadVoucherResult.value = Event(vouchers)
                else -> loadMoreVoucherResult.value = Event(vouchers)
            }
        }
    }

    /** The catalogue's categories, after an "all" entry that starts selected. */
    fun getVoucherCategories() {
        viewModelScope.launch(exceptionHandler) {
            // Up to 100 categories are asked for in one page. The !! turns a missing body into an
            // exception that exceptionHandler receives.
            val categories = service.getCategory(CouponCampaignQuery(page = 0, size = CATEGORY_PAGE_SIZE)).body()!!.content
            // The first entry is the one built with isSelected = true. Every mapped category
            // follows in the order received.
            voucherCategory.value = Event(listOf(CategoryItem(isSelected = true)) + categories.map { CategoryItem.from(it) })
        }
    }

    fun sendMitalorEventAnalytic(eventName: String) {
        // With no cached user, the phone number becomes the text "null", since toString is called
        // on the nullable value.
        analytics.publish(
            DevicePayload(eventName, authCache.getUserData()?.phoneNumber.toString(), device.deviceModel, device.osVersion)
        )
    }

    private companion object {
        const val CATEGORY_PAGE_SIZE = 100
    }
}
