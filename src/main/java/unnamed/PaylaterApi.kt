/*
 * A Retrofit interface for qris-service. It creates QR inquiries and lists their OTPs, reads
 * features, requests and submits OTPs, creates transactions, generates a CPM QR code and lists
 * transactions by token. Every method suspends and returns the raw Response, so callers must check
 * success and the error body themselves.
 */
package unnamed

import app.modules.qris.data.model.confirmation.OtpConfirmationRequest
import app.payment.request.TransactionResponse
import app.payment.model.PinCredential
import app.payment.model.QrCodeRecord
import app.payment.feature.PageResponse
import app.payment.response.PageResponse as TransactionHistoryResponse
import payment.transaction.QrInquiryResponse
import app.otp.claim.ClaimRequest
import app.otp.claim.OtpSession
import app.payment.dto.PaylaterTransaction
import app.payment.dto.PaymentRequest
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaylaterApi {
    // Create QR inquiry
    @Headers("isJsonType: false")
    @POST("/qris-service/inquiries")
    suspend fun createInquiry(@Body data: RequestBody): Response<QrInquiryResponse>

    @GET("/qris-service/inquiries/{id}/otps")
    suspend fun getInquiryOtps(@Path("id") inquiryId: Int): Response<PayloadData>

    @GET("/qris-service/me/features")
    suspend fun getFeatures(): Response<PageResponse>

    /**
     * Requesting an OTP uses the v1 path, but submitting one below does not.
     */
    @POST("/qris-service/v1/transactions/otps")
    suspend fun requestOtp(@Body data: ClaimRequest): Response<OtpSession>

    /**
     * The otpId is placed in the URL path, and the confirmation travels in the body.
     */
    @POST("/qris-service/transactions/otps/{otpId}")
    suspend fun submitOtp(
        @Path("otpId") otpId: Int,
        @Body data: OtpConfirmationRequest
    ): Response<TransactionResponse>

    // Create transaction (v1 endpoint)
    @POST("/qris-service/v1/transactions")
    suspend fun createPaylaterTransaction(@Body data: PaymentRequest): Response<PaylaterTransaction>

    @POST("/qris-service/transactions")
    suspend fun createTransaction(@Body data: PaymentRequest): Response<PaylaterTransaction>

    @POST("/qris-service/qr-cpm")
    suspend fun generateQrCpm(@Body data: PinCredential): Response<QrCodeRecord>

    /**
     * The token travels as a query parameter, so it appears in the request URL.
     */
    @GET("/qris-service/me/transactions")
    suspend fun getTransactions(@Query("token") transactionToken: String): Response<TransactionHistoryResponse>

}
