/*
 * Loads the user's vouchers page by page and publishes analytics events for the voucher screen.
 * MyVoucherViewModel gives BaseVoucherViewModel its Coupon-typed fetch step. That step builds a
 * fixed-size query, calls MitalorService, and maps each returned item to a Coupon. The analytics
 * method reads device details from DeviceIdentity and the phone number from AuthCache each time it
 * is called.
 */
package app.ui.voucher

import androidx.lifecycle.SavedStateHandle

import app.strings.StringLookup

import app.analytics.DefaultAnalyticsPublisher
import app.analytics.loyalty.voucher.MitalorMyVoucherEvent
import app.billing.transaction.CouponListQuery
import app.billing.transaction.CouponStatus
import app.ui.coupon.Coupon
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import mitalor.MitalorService

import javax.inject.Inject

class MyVoucherViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mitalorService: MitalorService,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
    private val deviceInfo: DeviceIdentity,
    dateTime: DateTimeHelper
) : BaseVoucherViewModel<Coupon>(
    savedStateHandle,
    mitalorService,
    apLogAnalytic,
    cacheAuth,
    deviceInfo,
    dateTime
) {
    override suspend fun getVoucherData(
        page: Int,
        categoryId: Int?,
        couponStatus: List<CouponStatus>?
    ): List<Coupon> {
        // Always requests assigned vouchers, whatever status is passed in
        val couponStatusList = listOf(
            CouponStatus.ASSIGNED
        )

        // Each request asks for one page of 10 items, and the sort value is read from
        // StringLookup.
        val couponListQuery = CouponListQuery(
            page = page,
            couponStatusList = couponStatusList,
            size = 10,
            sort = StringLookup.getDecodedStringCached("40046"),
        )

        val result = mitalorService.getMyVoucher(data = couponListQuery)

        // The !! throws if the response has no body, while a null content list becomes an empty
        // result.
        return ((result.body()!!.content) ?: listOf()).map { coupon ->
            Coupon.from(source = coupon)
        }
    }

    fun sendMitalorMyVoucherOpenedAndClickedAnalytic(eventName: String, productName: String){
        apLogAnalytic.publish(
            event = MitalorMyVoucherEvent(
                eventName = eventName,
                deviceModel = deviceInfo.deviceModel,
                osVersion = deviceInfo.osVersion,
                phoneNumber = cacheAuth.userData?.phoneNumber.orEmpty(),
                selectedProduct = productName
            )
        )
    }
}
