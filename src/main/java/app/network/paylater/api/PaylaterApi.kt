/*
 * Retrofit contract for the paylater service. Status, limit, loan list and registration lookups
 * are plain GETs, while account linking, repayment, inquiry and registration saving send request
 * bodies. Every call is a suspend function returning a Retrofit Response, so an HTTP error code
 * does not throw; callers must check success and read the body themselves.
 */
package app.network.paylater.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import app.loan.model.AccountSummary
import app.loan.model.AdsInfo
import app.loan.model.ApplicationResult
import app.loan.model.ContentResponse2
import app.loan.model.FailureResult
import app.loan.model.LinkInfo
import app.loan.model.LinkStatus
import app.loan.model.LoanSummary
import app.loan.model.LoanSummary2
import com.app.feature.paylater.api.model.OtpInfo
import app.loan.model.PartnerInfo
import app.loan.model.PartnerLoanOrders
import app.loan.model.RepaymentRecord
import app.loan.model.StorageUsage
import com.app.feature.paylater.api.model.SyncAccountRequest
import app.loan.model.TransactionRecord2
import app.loan.model.UserStatusInfo

interface PaylaterApi {
    @GET("/paylater-service/v1/me")
    suspend fun getPaylaterStatus(): Response<ApplicationResult>

    @GET("/paylater-service/v1/me/limit")
    suspend fun getPaylaterLimit(): Response<StorageUsage>

    @GET("/paylater-service/v1/me/loans")
    suspend fun getPaylaterLoanList(): Response<LoanSummary2>

    @GET("/paylater-service/v1/me/registrations")
    suspend fun preRegisterPaylater(): Response<LinkInfo>

    /**
     * Unlike most paths here, this one has no v1 segment and names the partner directly in the
     * URL.
     */
    @GET("/paylater-service/me/partners/MAU/user-status")
    suspend fun registerPaylater(): Response<UserStatusInfo>

    @POST("/paylater-service/v1/me/links/otps")
    suspend fun requestOtpUserSync(@Body data: AdsInfo): Response<OtpInfo>

    /**
     * The parameter named referenceNumber fills the otpId path segment, so the value "abc" posts
     * to /paylater-service/v1/me/links/otps/abc, with the sync data in the body.
     */
    @POST("/paylater-service/v1/me/links/otps/{otpId}")
    suspend fun requestSyncAccount(
        @Path("otpId") referenceNumber: String,
        @Body data: SyncAccountRequest
    ): Response<FailureResult>

    /**
     * The Int partnerId goes into the path, so a value of 3 posts to
     * /paylater-service/v1/me/3/repayment.
     */
    @POST("/paylater-service/v1/me/{partnerId}/repayment")
    suspend fun requestRepayment(
        @Path("partnerId") partnerId: Int, @Body data: AccountSummary
    ): Response<RepaymentRecord>

    @POST("/paylater-service/v1/me/inquiry")
    suspend fun requestInquiryRepayment(
        @Body data: PartnerLoanOrders
    ): Response<LoanSummary>

    /**
     * Each map entry becomes one query parameter, and an empty map sends the request with no query
     * string.
     */
    @GET("/paylater-service/partners/maucash/tenor")
    suspend fun getTenorList(
        @QueryMap params: Map<String, String>
    ): Response<ContentResponse2>

    /**
     * A single transaction is looked up by combining the partnerId path segment with the
     * referenceNumber query parameter.
     */
    @GET("/paylater-service/v1/me/partners/{partnerId}/transactions")
    suspend fun checkTransactionStatus(
        @Path("partnerId") partnerId: Int,
        @Query("referenceNumber") referenceNumber: String
    ): Response<TransactionRecord2>

    @POST("/paylater-service/me/links")
    suspend fun saveUserDataRegistration(@Body data: PartnerInfo): Response<LinkStatus>

    /**
     * This call uses the same path and PartnerInfo body as saveUserDataRegistration and differs
     * only in using PATCH instead of POST; both return LinkStatus.
     */
    @PATCH("/paylater-service/me/links")

    suspend fun patchUserReapplyDataRegistration(@Body data: PartnerInfo): Response<LinkStatus>

}
