/*
 * Declares Retrofit suspend calls to a cashout service: paged transfer history, bank-account
 * verification, bank and channel lists, and a transfer that is posted as an inquiry and then
 * confirmed by OTP. The resend and commit OTP endpoints are addressed by an inquiryId path
 * segment, and commit also needs an otpId. Every path starts with a slash, so Retrofit resolves it
 * against the host root and drops any base URL path. Each call returns a Response, so HTTP error
 * codes arrive as unsuccessful responses rather than exceptions.
 */
package app.jaldezo.transfer

import app.bank.transfer.ui.altobank.model.BankListType
import app.bank.transfer.ui.altobank.model.ChannelMethod
import app.payment.model3.BankContentList
import app.payment.model3.ContentBank
import app.payment.model3.ContentResponse2
import app.payment.model3.OtpPayload
import app.payment.model3.OtpRequest2
import app.payment.model3.PaymentTransaction
import app.payment.model3.PaymentTransaction2
import app.payment.model3.PhoneCredentials
import app.payment.model3.ClaimRequest
import app.payment.model3.ResendOtpResponse
import app.payment.model3.TransferDraft
import app.payment.model3.TransferResponse2
import app.strings.StringLookup
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthApi {
    /**
     * When sort is omitted, its default is fetched through StringLookup on every call.
     */
    @GET("/cashout-service/cashout-histories")
    suspend fun getTransferHistory(
        @Query("size") sizePage: Int,
        @Query("sort") sort: String = StringLookup.lookup("34912")
    ): Response<ContentResponse2>

    @GET("/cashout-service/channel-accounts/{bankId}/accountNumber/{accountNumber}")
    suspend fun verifyBankNumber(
        @Path("bankId") bankId: String,
        @Path("accountNumber") accountNumber: String
    ): Response<TransferResponse2>

    @GET("/cashout-service/me/cashouts/{id}")
    suspend fun getTransactionRenov(@Path("id") id: String): Response<PaymentTransaction>


    /**
     * Page size is fixed at 149 in the URL, so callers vary only type and page.
     */
    @GET("/cashout-service/channels?size=149")
    suspend fun getBankList(
        @Query("type") type: BankListType,
        @Query("page") page: Int
    ): Response<ContentBank>

    @GET("/cashout-service/channel-has-features")
    suspend fun getChannelHasFeatures(
        @Query("size") size: Int,
        @Query("method") method: ChannelMethod,
        @Query("sort") sort: String,
        @Query("withActiveAggregatorHasChannel") withActiveAggregatorHasChannel: Boolean
    ): Response<BankContentList>

    /**
     * Unlike the resend and commit calls below, this OTP request carries no inquiry id in its
     * path.
     */
    @POST("/cashout-service/v1/cashouts/otps")
    suspend fun postRequestOtpV1(@Body body: ClaimRequest): Response<OtpRequest2>

    @POST("/cashout-service/cashouts")
    suspend fun postInquiryTransfer(@Body data: TransferDraft): Response<PaymentTransaction2>

    @POST("/cashout-service/cashouts/{inquiryId}/otps")
    suspend fun postRequestResendOtp(
        @Path("inquiryId") inquiryId: String,
        @Body body: PhoneCredentials
    ): Response<ResendOtpResponse>

    @POST("/cashout-service/cashouts/{inquiryId}/otps/{otpId}")
    suspend fun postCommitInquiryTransaction(
        @Path("inquiryId") inquiryId: String,
        @Path("otpId") otpId: String,
        @Body body: OtpPayload
    ): Response<PaymentTransaction2>
}
