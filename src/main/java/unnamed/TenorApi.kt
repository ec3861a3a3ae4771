package unnamed

import app.coupon.model.VoucherInquiryResponse
import app.ui.payment.shared.paymentmethod.PaymentMethod
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The voucher inquiry of the embedded SDK's payment (TenorRepository): a page of the vouchers that apply, or
 * do not apply, to a payment of totalPrice at the merchant (merchantId, nns) with the payment method given.
 */
interface TenorApi {
    @GET("getTenorList")
    suspend fun getTenorList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("merchantId") merchantId: String,
        @Query("nns") nns: String,
        @Query("totalPrice") totalPrice: String,
        @Query("couponInquiryType") couponInquiryType: String,
        @Query("paymentMethod") paymentMethod: PaymentMethod
    ): Response<VoucherInquiryResponse>
}
