/*
 * Declares the Retrofit endpoints of the biller service: product and provider lookups, inquiries,
 * payments, registration, recurring bills and transaction history. Every method is a suspend call
 * returning a Retrofit Response. An HTTP error status therefore comes back as a non-successful
 * Response rather than an exception, and callers must check it before reading the body. Inquiries
 * return TransactionDetail2, while payments return a PaymentTransaction that getTransactionDetail
 * and patchTransactionPaylater later read or change by id.
 */
package app2.app.feature.payment.remote

import app.payment.model4.BillInfo
import app.payment.model4.BillerRegistration
import app.payment.model4.BillsSummary
import app.payment.model4.ContentResponse
import app.payment.model4.HomeRecentTransactions
import app.payment.model4.InstallmentBill
import app.payment.model4.PageDto
import app.payment.model4.PageResult
import app.payment.model4.PaymentRequest
import app.payment.model4.PaymentRequest3
import app.payment.model4.PaymentTransaction
import app.payment.model4.Product
import app.payment.model4.ProductCode
import app.payment.model4.PageResponse as ProductListResponse
import app.payment.model4.ProviderDetail
import app.payment.model4.TransactionDetail2
import app.di.data.network.model.PageResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

interface BillerApi {

    /**
     * The platform=ANDROID query is fixed in the path, so every call sends it. The leading slash
     * makes Retrofit resolve the path from the host root rather than under any path in the base
     * URL.
     */
    @GET("/biller-service/me/transactions/recent/home?platform=ANDROID")
    suspend fun getHomeRecentBeneficiary(): Response<HomeRecentTransactions>

    /**
     * Entries of params are appended after the fixed size=7, so a size key in the map is sent a
     * second time instead of replacing it.
     */
    @GET("/biller-service/transactions/me/unique-transaction?size=7")
    suspend fun getUniqueTransactions(@QueryMap params: HashMap<String, String>): Response<PageResult>

    /**
     * Without a leading slash, this path is resolved relative to the base URL's path, unlike the
     * rooted paths elsewhere in this interface.
     */
    @POST("biller-service/transactions")
    suspend fun transactionPayment(@Body data: PaymentRequest3?): Response<PaymentTransaction>

    @POST("biller-service/inquiries")
    suspend fun transactionInquiry(@Body data: PaymentRequest?): Response<TransactionDetail2>

    /**
     * Takes the same PaymentRequest body as transactionInquiry and returns the same
     * TransactionDetail2, but under the user-scoped recurring-bills path.
     */
    @POST("biller-service/me/recurring-bills/inquiries")
    suspend fun recurringBillInquiry(@Body data: PaymentRequest?): Response<TransactionDetail2>

    @POST("/biller-service/me/registration")
    suspend fun enrollmentApi(@Body data: ProductCode?): Response<BillerRegistration>

    /**
     * Retrofit leaves the productCode query out when it is null.
     */
    @GET("/biller-service/registration/{id}")
    suspend fun getRegistrationById(
        @Path("id") id: String?,
        @Query("productCode") productCode: String?
    ): Response<BillerRegistration>

    @GET("biller-service/me/registration")
    suspend fun getRegistrationByUserId(@Query("productCode") productCode: String?): Response<BillerRegistration>

    @GET("/biller-service/me/recurring-bills")
    suspend fun getRecurringByUserId(): Response<BillsSummary>

    /**
     * status is sent as a raw RequestBody, so the caller supplies both its content and its media
     * type.
     */
    @PATCH("biller-service/transactions/{id}/paylater")
    suspend fun patchTransactionPaylater(
        @Path("id") id: String?,
        @Body status: RequestBody?
    ): Response<PaymentTransaction>

    @GET("/biller-service/inquiries/{id}/payment-methods/paylater")
    suspend fun getInquiryPaylater(@Path("id") inquiryId: String?): Response<PageDto>

    /**
     * Although this is a POST, it carries no body; page and size travel as query parameters.
     */
    @POST("biller-service/transaction/")
    suspend fun transactionHistoryV2(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<ContentResponse>

    /**
     * The three product lookups below differ only in their fixed query and response type: size
     * 1000 here, 200 in getProductListV2, and page 0, size 500 sorted by sellPrice ascending in
     * getProducts.
     */
    @GET("biller-service/products?size=1000")
    suspend fun getProductList(@QueryMap params: HashMap<String, String>): Response<ProductListResponse>

    @GET("/biller-service/products?size=200")
    suspend fun getProductListV2(@QueryMap params: HashMap<String, String>): Response<PageResponse<Product>>

    @GET("/biller-service/products?size=500&page=0&sort=sellPrice,asc")
    suspend fun getProducts(@QueryMap params: HashMap<String, String>): Response<ProductListResponse>

    /**
     * Response<Unit> discards any body, so success is judged from the status alone.
     */
    @POST("/biller-service/me/recurring-bills")
    suspend fun saveRecurringBill(@Body request: BillInfo?): Response<Unit>

    @PATCH("/biller-service/me/recurring-bills/{id}")
    suspend fun updateRecurringBill(
        @Path("id") id: Long,
        @Body request: BillInfo?
    ): Response<Unit>

    @GET("/biller-service/me/recurring-bills/products/{productCode}/bills/{beneficiaryNumber}")
    suspend fun getValidationBill(
        @Path("beneficiaryNumber") beneficiaryNumber: String?,
        @Path("productCode") productCode: String?
    ): Response<InstallmentBill>

    @GET("/biller-service/providers/unique")
    suspend fun getUniqueProvider(@QueryMap params: HashMap<String, String>): Response<PageResponse<ProviderDetail>>

    @GET("biller-service/transactions/{id}")
    suspend fun getTransactionDetail(@Path("id") id: String?): Response<PaymentTransaction>
}
