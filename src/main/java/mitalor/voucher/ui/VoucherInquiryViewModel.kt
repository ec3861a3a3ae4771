/*
 * Supplies voucher inquiry results to BaseInquiryViewModel through two overrides. One fetches the
 * raw ContentResponse from MitalorService. The other maps each content item into VoucherData,
 * keeping the response order.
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

class VoucherInquiryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mitalorService: MitalorService,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher
) : BaseInquiryViewModel(
    savedStateHandle, apLogAnalytic
) {

    override suspend fun getVoucherData(inquiryResponse: ContentResponse): List<VoucherData> {
        // An empty content list yields an empty result, and each item maps to exactly one
        // VoucherData.
        return inquiryResponse.content
            .map {
                VoucherData.from(it)
            }
    }

    override suspend fun getVoucherResponseData(request: CouponInquiryQuery): ContentResponse {
        // Copies every field of the incoming query except eligibility, which is always forced to
        // NOT_ELIGIBLE whatever the caller set.
        val param = CouponInquiryQuery(request.page,request.size,request.referenceCode,request.totalPrice,VoucherEligibility.NOT_ELIGIBLE,request.paymentMethod)
        // If body() returns null, the !! throws a NullPointerException out of this suspend call.
        return mitalorService.getApplyVoucherInquiry(param).body()!!
    }
}
