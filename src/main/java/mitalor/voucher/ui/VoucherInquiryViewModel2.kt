/*
 * Feeds the shared inquiry flow from BaseInquiryViewModel with eligible vouchers from
 * mitalorService and turns the response content into VoucherData for display.
 * getVoucherResponseData copies the caller's query but always asks for ELIGIBLE vouchers.
 * getVoucherData then drops the voucher currently selected in AuthCache before mapping the rest.
 */
package mitalor.voucher.ui

import androidx.lifecycle.SavedStateHandle
import app.analytics.DefaultAnalyticsPublisher
import app.di.core.cache.AuthCache
import app.billing.transaction.ContentResponse
import app.billing.transaction.CouponInquiryQuery
import app.billing.transaction.VoucherEligibility
import mitalor.MitalorService
import app.ui.checkout.model.VoucherData
import javax.inject.Inject

class VoucherInquiryViewModel2 @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mitalorService: MitalorService,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
): BaseInquiryViewModel(savedStateHandle,apLogAnalytic) {

    override suspend fun getVoucherData(inquiryResponse: ContentResponse): List<VoucherData> {
        // Read fresh on every call and may be null when nothing is selected yet.
        val appliedVoucher = cacheAuth.getSelectedVoucher()

        // Leave out the voucher that is already selected
        val contents = inquiryResponse.content.filterNot {
            // With no selection every item is kept. With selected id 7 and content ids 5, 7, 9,
            // the result holds 5 and 9, and any repeated entries with id 7 are all removed.
            appliedVoucher != null && it.id == appliedVoucher.id
        }

        val coupons = contents.map { VoucherData.from(it) }

        // toMutableList returns a new list, so callers can change it without touching the mapped
        // result.
        return coupons.toMutableList()
    }

    override suspend fun getVoucherResponseData(request: CouponInquiryQuery): ContentResponse {
        // Only couponInquiryType is overridden; paging, reference code, price and payment method
        // are copied as given.
        val eligibleRequest = CouponInquiryQuery(
            page = request.page,
            size = request.size,
            referenceCode = request.referenceCode,
            totalPrice = request.totalPrice,
            couponInquiryType = VoucherEligibility.ELIGIBLE,
            paymentMethod = request.paymentMethod,
        )
        // The !! throws NullPointerException when body() returns null, so a missing body surfaces
        // as an exception to the caller.
        return mitalorService.getApplyVoucherInquiry(eligibleRequest).body()!!
    }
}
