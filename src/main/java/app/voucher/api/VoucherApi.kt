/*
 * Declares the promotion service endpoints for the signed-in user: browsing published partner
 * campaigns and their categories, counting and paging the user's coupons, buying through a partner
 * transaction, and checking which coupons apply to a payment. Each call is a suspend function
 * returning Response, so a non-2xx status comes back as an unsuccessful Response rather than an
 * exception, and callers must check it before reading the body. Each path starts with a slash, so
 * Retrofit resolves it from the host root of the base URL.
 */
package app.voucher.api

import app.auth.model.AssignedVoucherCount
import app.billing.transaction.CampaignRecipient
import app.billing.transaction.CampaignResponse
import app.billing.transaction.ContentPage
import app.billing.transaction.ContentResponse
import app.billing.transaction.CouponTransaction
import app.billing.transaction.MyCouponsResponse
import app.strings.StringDecoder
import app.ui.payment.shared.paymentmethod.PaymentMethod
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VoucherApi {

    /**
     * categoryId defaults to null, and Retrofit leaves a null query parameter out of the URL, so
     * the catalog is unfiltered unless a category is given.
     */
    @GET("/promotion-service/me/partner-campaigns")
    suspend fun getVoucherCatalog(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String = StringDecoder.getDecodedStringCached("39382"),
        @Query("isPublished") isPublished: Boolean = true,
        @Query("isForSale") isForSale: Boolean = true,
        @Query("currentPublishDate") currentPublishDate: String = StringDecoder.getDecodedStringCached("39382"),
        @Query("categoryId") categoryId: Int? = null,
    ): Response<CampaignResponse>

    @GET("/promotion-service/me/categories")
    suspend fun getVoucherCategories(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String,
        @Query("couponCampaignIsPublished") couponCampaignIsPublished: Boolean = true,
        @Query("couponCampaignIsForSale") couponCampaignIsForSale: Boolean = true,
        @Query("couponCampaignCurrentPublishDate") couponCampaignCurrentPublishDate: String = StringDecoder.getDecodedStringCached("39384"),
    ): Response<ContentPage>

    @GET("/promotion-service/me/coupons/info")
    suspend fun getVoucherCount(): Response<AssignedVoucherCount>

    /**
     * couponStatusList is a single string, so a list of statuses must be joined into one value by
     * the caller before this call.
     */
    @GET("/promotion-service/me/coupons")
    suspend fun getMyVoucher(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String,
        @Query("couponStatusList") couponStatusList: String,
    ): Response<MyCouponsResponse>

    /**
     * The CampaignRecipient body is serialized by the configured converter and posted, and the
     * reply describes the created transaction.
     */
    @POST("/promotion-service/me/partner-transactions")
    suspend fun createVoucherTransaction(
        @Body data: CampaignRecipient
    ): Response<CouponTransaction>

    /**
     * Unlike the other paged calls, every parameter here is required, and totalPrice is sent as
     * text rather than a number.
     */
    @GET("/promotion-service/me/coupons/inquiry")
    suspend fun getApplyVoucherInquiry(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("referenceCode") referenceCode: String,
        @Query("totalPrice") totalPrice: String,
        @Query("couponInquiryType") couponInquiryType: String,
        @Query("paymentMethod") paymentMethod: PaymentMethod,
    ): Response<ContentResponse>


}
