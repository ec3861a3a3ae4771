package app.ui.voucher

import androidx.lifecycle.SavedStateHandle
import app.analytics.DefaultAnalyticsPublisher
import app.billing.transaction.PageQuery
import app.event.product.CategoryViewEvent
import app.event.product.ProductViewEvent
import app.strings.decodeStringCached
import app.ui.voucher.model.CampaignItem
import app.ui.voucher.VoucherTab
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.common.device.DeviceInfo
import mitalor.MitalorService
import javax.inject.Inject

class BuyVoucherViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mitalorService: MitalorService,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
    private val deviceInfo: DeviceInfo,
    private val dateTime: DateTimeHelper,
) : BaseVoucherViewModel(savedStateHandle, mitalorService, apLogAnalytic, cacheAuth, deviceInfo, dateTime) {

    /**
     * Always requests in-stock vouchers only, with the page size fixed by VoucherTab.BuyVoucher;
     * couponStatus is not passed on.
     */
    override suspend fun getVoucherData(page: Int, categoryId: Int?, couponStatus: List<TransactionStatus>?): List<CampaignItem> {
        // A null response body throws NullPointerException here, so the caller sees the failure
        // and gets no list.
        return mitalorService.getVoucherCatalog(
            PageQuery(
                page = page,
                size = VoucherTab.BuyVoucher.pageSize,
                onlyInstock = true,
                isVoucher = true,
                expireYellowThresholdInSecond = dateTime.getCurrentTimeWithFormatAndTimezoneInString(
                    dateTimeFormat = "41047".decodeStringCached(),
                    timeZoneId = DateTimeHelper.TimeZoneId.AsiaJakarta,
                ),
                categoryId = categoryId
            )
        ).body()!!.content.map { CampaignItem.from(it) }
    }

    /**
     * With no cached user, value becomes the string "null", because toString on a null receiver
     * never throws.
     */
    fun sendMitalorBuyVoucherCategoryClickedAnalytic(
        eventName: String,
        categoryName: String,
    ) {
        apLogAnalytic.publish(
            CategoryViewEvent(
                name = eventName,
                value = cacheAuth.getUserData()?.phoneNumber.toString(),
                deviceBrand = deviceInfo.getDeviceModel(),
                osVersion = deviceInfo.getOsVersion(),
                categoryName = categoryName,
            )
        )
    }

    /**
     * Same payload as the category event plus product name and price; value follows the same null
     * rule.
     */
    fun sendMitalorBuyVoucherProductClickedAnalytic(
        eventName: String,
        productName: String,
        productPrice: Int,
    ) {
        apLogAnalytic.publish(
            ProductViewEvent(
                name = eventName,
                value = cacheAuth.getUserData()?.phoneNumber.toString(),
                deviceBrand = deviceInfo.getDeviceModel(),
                osVersion = deviceInfo.getOsVersion(),
                productName = productName,
                productPrice = productPrice,
            )
        )
    }


}
