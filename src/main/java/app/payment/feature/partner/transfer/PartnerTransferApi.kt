/*
 * Declares suspend POST calls for partner transfers to members and to banks, an OTP resend, and
 * account closure, each sending a Credentials body. Every call returns a Retrofit Response, so a
 * non-2xx status does not throw: callers must check the HTTP status and read errorBody themselves.
 * Network failures can still throw. Each flow pairs an inquiry endpoint with a transaction
 * endpoint.
 */
package app.payment.feature.partner.transfer

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import app.auth.model.BalanceResponse
import app.payment.model3.CloseAccountInquiryResponse
import app.payment.model3.InquiryMemberResponse
import app.payment.model3.TransferAltoBankResponse
import app.payment.model3.TransferResponse
import app.payment.model3.TransferResult
import app.payment.model3.ApiStatusResponse
import app.di.data.network.model.Credentials

/**
 * Retrofit interface for partner transfer and account closure endpoints.
 */
interface PartnerTransferApi {

    @POST("/acmewallet/partner/inquiryvatova/mobile")
    suspend fun inquiryTransferMember(
        @Body data: Credentials
    ): Response<InquiryMemberResponse>

    @POST("/acmewallet/partner/transfervatova/mobile")
    suspend fun transferMember(
        @Body data: Credentials
    ): Response<TransferResult>

    @POST("/acmewallet/partner/inquiryvatoba/v2/mobile")
    suspend fun inquiryTransferBank(
        @Body data: Credentials
    ): Response<TransferResponse>

    @POST("/acmewallet/partner/transfervatoba/v2/mobile")
    suspend fun transactionTransferAltoBank(
        @Body data: Credentials
    ): Response<TransferAltoBankResponse>

    /**
     * Only an ApiStatusResponse comes back, so the resend reports status alone.
     */
    @POST("/acmewallet/partner/resendotpvatoba/mobile")
    suspend fun requestOTPTransferAltoBank(
        @Body data: Credentials
    ): Response<ApiStatusResponse>

    @POST("/acmewallet/partner/inquiryclosedownaccount/mobile")
    suspend fun closeAccountInquiryOTP(
        @Body data: Credentials
    ): Response<CloseAccountInquiryResponse>

    /**
     * A completed closure returns a BalanceResponse from the auth model package, not a model3
     * type.
     */
    @POST("/acmewallet/partner/transferclosedownaccount/mobile")
    suspend fun closeAccountTransaction(
        @Body data: Credentials
    ): Response<BalanceResponse>
}
