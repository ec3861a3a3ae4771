/*
 * Provides voucher history pages to BaseVoucherViewModel and publishes an analytics event when a
 * history detail is clicked. The base class calls getVoucherData with a page, a category and
 * statuses. This override asks MitalorService for 10 coupons per page and maps each one to a
 * VoucherItem. The analytics method combines cached user data, device model and OS version into a
 * ProductDeviceEvent.
 */
package com.app.feature.mitalor.ui.voucherhistory

import androidx.lifecycle.SavedStateHandle
import app.analytics.DefaultAnalyticsPublisher
import app.engage.device.ProductDeviceEvent
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import mitalor.MitalorService
import app.billing.transaction.CouponListQuery
import app.billing.transaction.CouponStatus
import com.app.features.loyalty.ui.myvoucher.model.VoucherItem
import app.ui.voucher.BaseVoucherViewModel
import app.strings.StringLookup
import javax.inject.Inject

class VoucherHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mitalorService: MitalorService,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
    private val deviceInfo: DeviceIdentity,
    dateTime: DateTimeHelper
) : BaseVoucherViewModel<VoucherItem>(
    savedStateHandle,
    mitalorService,
    apLogAnalytic,
    cacheAuth,
    deviceInfo,
    dateTime
) {
    /**
     * categoryId is not used here. A null content in the response gives an empty list.
     */
    override suspend fun getVoucherData(
        page: Int,
        categoryId: Int?,
        couponStatus: List<CouponStatus>?
    ): List<VoucherItem> {
        // A null status list queries REDEEMED coupons only. A list the caller passes, even an
        // empty one, is sent as it is.
        val couponStatusL = couponStatus ?: listOf(CouponStatus.REDEEMED)
        return mitalorService.getMyVoucher(
            CouponListQuery(
                page = page,
                size = 10,
                couponStatusList = couponStatusL
            )
        ).body()!!.content?.map { coupon ->
            VoucherItem.from(coupon)
        } ?: listOf()
    }

    /**
     * The phone number is empty when no user is cached or the cached phone number is null. The
     * product id is looked up through StringLookup.
     */
    fun sendVoucherHistoryDetailClickedAnalytic(productName: String) {
        val userData = cacheAuth.getUserData()
        val phoneNumber = userData?.phoneNumber.orEmpty()
        val deviceName = deviceInfo.deviceModel
        val osVersion = deviceInfo.osVersion
        val productId = StringLookup.decodeStringCached("42113")
        apLogAnalytic.publish(ProductDeviceEvent(productId, productName, phoneNumber, deviceName, osVersion))
    }
}
