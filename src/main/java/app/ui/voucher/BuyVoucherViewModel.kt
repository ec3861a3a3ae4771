/*
 * Loads the for-sale voucher catalogue one page at a time and publishes analytics events when a
 * category or product is clicked. The class passes every dependency on to
 * BaseVoucherViewModel<CouponItem> and overrides its suspend page loader getVoucherData. Both send
 * methods build an event from the cached user's phone number and the device model and OS version,
 * then hand it to the analytics publisher.
 */
package app.ui.voucher

import androidx.lifecycle.SavedStateHandle
import app.analytics.DefaultAnalyticsPublisher
import app.billing.transaction.PageQuery
import app.event.product.CategoryViewEvent
import app.event.product.ProductViewEvent
import app.strings.decodeStringCached
import app.ui.coupon.CouponItem
import app.billing.transaction.CouponStatus
import app.ui.voucher.VoucherTab
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import mitalor.MitalorService
import javax.inject.Inject

class BuyVoucherViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mitalorService: MitalorService,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
    private val deviceInfo: DeviceIdentity,
    private val dateTime: DateTimeHelper,
) : BaseVoucherViewModel<CouponItem>(savedStateHandle, mitalorService, apLogAnalytic, cacheAuth, deviceInfo, dateTime) {

    /**
     * Builds one PageQuery per call that asks only for published, for-sale vouchers. The page size
     * is fixed by VoucherTab.BuyVoucher, and the publish date is the current time formatted in the
     * Asia/Jakarta zone, so the result depends on when the call runs. The category filter is
     * passed through as given.
     */
    override suspend fun getVoucherData(page: Int, categoryId: Int?, couponStatus: List<CouponStatus>?): List<CouponItem> {
        // The !! makes a missing response body throw a NullPointerException out of this suspend
        // call. Null entries in content are dropped before each remaining entry is converted with
        // CouponItem.from, so the list may be shorter than the page size.
        return mitalorService.getVoucherCatalog(
            PageQuery(
                page = page,
                size = VoucherTab.BuyVoucher.pageSize,
                isForSale = true,
                isPublished = true,
                currentPublishDate = dateTime.getCurrentTimeWithFormatAndTimezoneInString(
                    dateTimeFormat = "41047".decodeStringCached(),
                    timeZoneId = DateTimeHelper.TimeZoneId.AsiaJakarta,
                ),
                categoryId = categoryId
            )
        ).body()!!.content.filterNotNull().map { CouponItem.from(it) }
    }

    /**
     * With no cached user or phone number, the phone number is sent empty.
     */
    fun sendMitalorBuyVoucherCategoryClickedAnalytic(
        eventName: String,
        categoryName: String,
    ) {
        apLogAnalytic.publish(
            CategoryViewEvent(
                eventName = eventName,
                phoneNumber = cacheAuth.getUserData()?.phoneNumber.orEmpty(),
                deviceModel = deviceInfo.deviceModel,
                osVersion = deviceInfo.osVersion,
                categoryName = categoryName,
            )
        )
    }

    /**
     * Fills the same user and device fields as the category event, with the empty-phone fallback,
     * and adds the product name and integer price.
     */
    fun sendMitalorBuyVoucherProductClickedAnalytic(
        eventName: String,
        productName: String,
        productPrice: Int,
    ) {
        apLogAnalytic.publish(
            ProductViewEvent(
                eventName = eventName,
                phoneNumber = cacheAuth.getUserData()?.phoneNumber.orEmpty(),
                deviceModel = deviceInfo.deviceModel,
                osVersion = deviceInfo.osVersion,
                productName = productName,
                productPrice = productPrice,
            )
        )
    }


}
