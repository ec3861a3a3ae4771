/*
 * Declares the suspend Retrofit calls for requesting an OTP, reading attempt limits for a phone
 * number, creating or probing a session, and posting to any path. Each call returns a Retrofit
 * Response, so callers must check the status code and body themselves.
 */
package auth.otp

import app.strings.StringLookup
import auth.otp.model.OtpSession
import auth.otp.model.OtpStatus
import app.billing.ui.ui.claim.model.ClaimDetails
import ui.otp.model.SessionRequest
import ui.otp.model.SignInStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API interfaces for the authentication service
 */
interface OtpApi {

    // OTP operations
    @POST("/authentication-service/v1/otps")
    suspend fun sendOtp(@Body data: ClaimDetails): Response<OtpSession>
    
    @GET("/authentication-service/v1/otp-attempts/{phoneNumber}")
    suspend fun getOtpAttempt(@Path("phoneNumber") phoneNumber: String): Response<OtpStatus>

    // Session operations
    @POST("/authentication-service/sessions/{sessionId}")
    suspend fun createSession(@Path("sessionId") sessionId: String, @Body data: SessionRequest): Response<SignInStatus>

    /**
     * A HEAD request returns no body, so callers can use only the status code.
     */
    @HEAD("/authentication-service/sessions")
    suspend fun checkSession(): Response<Void>

    /**
     * With encoded = true, urlPath goes into the URL without escaping, so any slashes in it stay
     * path separators.
     */
    @POST("{urlPath}")
    suspend fun doPostRequest(@Path(value = "urlPath", encoded = true) urlPath: String, @Body data: Any): Response<Any>

    companion object {
        @JvmField
        val PATH: String = StringLookup.get("59690")
    }

}
