/*
 * Retrofit declarations for the authentication service's session, login, OTP and PIN endpoints.
 * Each suspend call returns the raw Response, so a non-2xx answer arrives as a Response rather
 * than an exception, and the caller must check the status and read the error body itself.
 * Versioned pairs sit side by side (v1 and v2 login, sessions and OTP login). The path alone
 * selects which server contract is used, so moving a caller from one to the other also means
 * switching its request and response types.
 */
package app.auth.api

import app.auth.model.AdsInfo
import app.auth.model.AdsPhoneRequest
import app.auth.model.AuthTokens
import app.auth.model.ClaimSession
import app.auth.model.DeviceAuthRequest
import app.auth.model.LoginRequest2
import app.auth.model.LoginSession
import app.auth.model.OtpReference
import app.auth.model.OtpSession
import app.auth.model.OtpStatus
import app.auth.model.OtpSubmission
import app.auth.model.PinChangeRequest
import app.auth.model.PinLoginRequest
import app.auth.model.PinRequest2
import app.auth.model.Placeholder
import app.auth.model.SessionTokens
import app.auth.model.UpdateInfo
import app.auth.model.UserSession
import app.auth.model.UserState
import app.auth.model.VerificationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ui.otp.model.SessionRequest

/** The authentication service's session, login, OTP and PIN calls, as AuthRemoteSource makes them. */
interface ApiClient {
    @POST("/authentication-service/v1/pins/change")
    suspend fun changeCustomerPin(@Body data: PinChangeRequest): Response<Unit>

    @POST("/authentication-service/v1/pins/forgot")
    suspend fun changePinForgot(@Body data: PinLoginRequest): Response<Unit>

    @GET("/authentication-service/v1/versions")
    suspend fun checkMobileVersion(@Query("device") device: String, @Query("versionCode") versionCode: String): Response<UpdateInfo>

    /**
     * HEAD carries no response body, so the caller learns the outcome from the status code alone.
     */
    @HEAD("/authentication-service/sessions")
    suspend fun checkTokenValid(): Response<Unit>

    /**
     * The v2 session call; createSessionV1 posts the same SessionRequest to the v1 path and
     * expects the same UserState.
     */
    @POST("/authentication-service/v2/sessions/{sessionId}")
    suspend fun createSession(@Path("sessionId") sessionId: String, @Body data: SessionRequest): Response<UserState>

    @POST("/authentication-service/v1/sessions/{sessionId}")
    suspend fun createSessionV1(@Path("sessionId") sessionId: String, @Body data: SessionRequest): Response<UserState>

    @POST("/authentication-service/v2/login")
    suspend fun doLoginNew(@Body data: DeviceAuthRequest): Response<LoginSession>

    @POST("/authentication-service/v1/login")
    suspend fun doLoginV1(@Body data: LoginRequest2): Response<SessionTokens>

    /**
     * The token is written into the Authorization header exactly as passed, so the caller must add
     * any scheme prefix it needs.
     */
    @POST("/authentication-service/v2/logout")
    suspend fun doLogout(@Header("Authorization") accessToken: String): Response<Placeholder>

    /**
     * Unlike doLogout, this takes no token argument, so any authorization must come from how the
     * client itself is set up.
     */
    @DELETE("/authentication-service/v1/sessions")
    suspend fun doLogoutNew(): Response<Unit>

    @POST("/authentication-service/v1/pins")
    suspend fun changePin(@Body data: PinRequest2): Response<Unit>

    @POST("/authentication-service/v1/pins/forgot-otps")
    suspend fun forgotPin(@Body data: AdsInfo): Response<OtpSession>

    /**
     * Same path as checkTokenValid but with DELETE; with Response<Void>, a successful call has a
     * null body.
     */
    @DELETE("/authentication-service/sessions")
    suspend fun clearSession(): Response<Void>

    /**
     * otpId is a Long path segment; the session-scoped v1 variant below needs both the session id
     * and the OTP id.
     */
    @POST("/authentication-service/v2/otps/{otpId}/login")
    suspend fun loginOtp(@Path("otpId") otpId: Long, @Body data: VerificationRequest): Response<UserSession>

    @POST("/authentication-service/v1/sessions/{sessionId}/otps/{otpId}/login")
    suspend fun loginV1Otp(
        @Path("sessionId") sessionId: String,
        @Path("otpId") otpId: Long,
        @Body data: VerificationRequest,
    ): Response<AuthTokens>

    @POST("/authentication-service/v1/logout")
    suspend fun logout(@Header("Authorization") accessToken: String): Response<Unit>

    @POST("/authentication-service/v1/otps/{otpId}/validation")
    suspend fun validateOtp(@Path("otpId") otpId: Long, @Body data: OtpSubmission): Response<OtpStatus>

    @POST("/authentication-service/v2/otps/login")
    suspend fun sendLoginOtp(@Body data: AdsPhoneRequest): Response<OtpReference>

    @POST("/authentication-service/v1/otps/login")
    suspend fun sendLoginV1Otp(@Body data: ClaimSession): Response<OtpReference>

    @POST("/authentication-service/v2/otps")
    suspend fun requestPhoneOtp(@Body data: AdsPhoneRequest): Response<OtpReference>

    /**
     * The PIN is sent as a bare string body, so its wire form depends on the converter the
     * Retrofit instance uses.
     */
    @POST("/authentication-service/v1/pins/validation")
    suspend fun validateCustomerPin(@Body currentPin: String): Response<Unit>

    @POST("/authentication-service/v1/otps/{otpId}/registration")
    suspend fun verifyRegisterOtp(@Path("otpId") otpId: Long, @Body data: OtpSubmission): Response<OtpStatus>
}
