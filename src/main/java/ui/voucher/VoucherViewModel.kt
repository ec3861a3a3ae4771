/*
 * Supplies BaseVoucherViewModel with voucher data. It fetches an inquiry response from
 * TenorRepository, always asking for ELIGIBLE coupons. It then turns the response into Coupon
 * items, leaving out the one whose id matches the stored settings.
 */
package ui.voucher

import androidx.lifecycle.SavedStateHandle
import app.coupon.model.TenorRequestParams
import app.coupon.model.VoucherInquiryResponse
import app.ui.coupon.model.Coupon
import unnamed.ApLogAnalytic
import unnamed.PreferenceStore
import unnamed.TenorRepository

class VoucherViewModel(
    savedStateHandle: SavedStateHandle = SavedStateHandle(),
    mitalorService: TenorRepository,
    cacheAuth: PreferenceStore,
    apLogAnalytic: ApLogAnalytic
) : BaseVoucherViewModel(
    savedStateHandle,
    apLogAnalytic
) {
    private val savedStateHandle: SavedStateHandle = savedStateHandle
    private var mitalorService: TenorRepository = mitalorService
    private val cacheAuth: PreferenceStore = cacheAuth
    private val apLogAnalytic: ApLogAnalytic = apLogAnalytic

    init {
        // The injected service is replaced by one built from cacheAuth
        this.mitalorService = TenorRepository(cacheAuth)
    }

    override suspend fun getVoucherData(inquiryResponse: VoucherInquiryResponse):  List<Coupon> {
        // If the stored settings or their id are null, nothing is filtered out; with stored id 7
        // and content ids 5, 7 and 9, coupons 5 and 9 are returned.
        val trackingCouponId = cacheAuth.getStoredSettings()
        // Leaves out the coupon already stored in cacheAuth
        return inquiryResponse.content.filterNot { coupon ->
            trackingCouponId?.id != null && coupon.id == trackingCouponId.id
        }.map { Coupon.from(it) }.toMutableList()
    }

    override suspend fun getVoucherResponseData(request: TenorRequestParams): VoucherInquiryResponse {
        // Copies the caller's fields one by one, but couponInquiryType is always ELIGIBLE,
        // whatever the request held.
        val requestParams : TenorRequestParams = TenorRequestParams(
            page = request.page,
            size = request.size,
            merchantId = request.merchantId,
            nns = request.nns,
            totalPrice = request.totalPrice,
            couponInquiryType = app.coupon.model.EligibilityStatus.ELIGIBLE,
            paymentMethod = request.paymentMethod
        )
        // A null response body throws NullPointerException here.
        return mitalorService.fetchTenors(requestParams).body()!!

    }

}
