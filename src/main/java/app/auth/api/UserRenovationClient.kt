/*
 * Retrofit calls for the signed-in user's own records on the payment and user services. Paths
 * under /me carry no user id, so no argument here sets whose records are read or changed. Every
 * call returns the raw Response for the caller to judge.
 */
package app.auth.api

import app.auth.model.AccountBalance2
import app.auth.model.AccountSetupRequest
import app.auth.model.AgreementProduct
import app.auth.model.AgreementRequest
import app.auth.model.CreditLimitInfo
import app.auth.model.EmailRequest
import app.auth.model.EmailRequest2
import app.auth.model.OtpVerification
import app.auth.model.TransferRequest
import app.auth.model.UserAgreementUpdateBody
import app.auth.model.UserProfile
import app.auth.model.UserProfile3
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The signed-in user's account: wallet balance, profile, identity, agreements, sign-up form and account closure. */
interface UserRenovationClient {
    @GET("/payment-service/me/balance")
    suspend fun getBalance(): Response<AccountBalance2>

    /**
     * Same method, path and result type as getBalance.
     */
    @GET("/payment-service/me/balance")
    suspend fun userNewBalance(): Response<AccountBalance2>

    @GET("/user-service/me/profile")
    suspend fun getProfile(): Response<UserProfile>

    @GET("/payment-service/me/balance-policies")
    suspend fun getPoliciesBalance(): Response<CreditLimitInfo>

    @POST("/user-service/me/agreements")
    suspend fun submitRenovation(@Body data: AgreementRequest): Response<Unit>

    @PUT("/user-service/me/agreements")
    suspend fun submitRenewal(@Body data: UserAgreementUpdateBody): Response<Unit>

    /**
     * Unless a converter supplies a string form, Retrofit writes this query value through
     * toString, and AgreementProduct's toString yields its name.
     */
    @GET("/user-service/agreements")
    suspend fun getUserAgreement(@Query("product") agreementProduct: AgreementProduct): Response<Unit>

    /**
     * Unlike the other writes, this one addresses a registration by its id instead of a /me path.
     */
    @POST("/user-service/v1/registrations/{registrationId}")
    suspend fun newRegisterRenovation(@Path("registrationId") registrationId: String, @Body data: AccountSetupRequest): Response<Unit>

    @GET("/user-service/me/identity")
    suspend fun getUserIdentity(): Response<UserProfile>

    /**
     * Writes the identity with PUT, whereas verifyUserIdentity posts the same EmailRequest2 body
     * to one identity chosen by its numeric id.
     */
    @PUT("/user-service/me/identity")
    suspend fun updateAndVerifyUserIdentity(@Body data: EmailRequest2): Response<Unit>

    @POST("/user-service/me/identity/{userIdentityId}/verification")
    suspend fun verifyUserIdentity(@Path("userIdentityId") userIdentityId: Long, @Body data: EmailRequest2): Response<Unit>

    @POST("/user-service/me/email/verification")
    suspend fun verifyEmailRenovation(@Body data: EmailRequest): Response<Unit>

    @PUT("/user-service/me/profile")
    suspend fun updateProfile(@Body data: UserProfile3): Response<UserProfile>

    /**
     * closureTransaction is addressed by a trxId path segment, and this call's Response<Unit> has
     * no body, so that id cannot come from this response.
     */
    @POST("/user-service/me/closure/inquiry")
    suspend fun closureInQuery(@Body data: TransferRequest): Response<Unit>

    @POST("/user-service/me/closure/{trxId}")
    suspend fun closureTransaction(@Path("trxId") trxId: String, @Body data: OtpVerification): Response<Unit>
}
