/*
 * Declares the suspend HTTP endpoints that Retrofit implements for account lookup, OTP login,
 * registration, forgot-password, login, logout, referral and email checks. Every method returns a
 * Response wrapper instead of the bare body, so a non-2xx status does not throw. Callers read
 * body() on success and errorBody() otherwise.
 */
package app.auth.api

import app.auth.model.AccountErrorResponse
import app.auth.model.AccountExistResponse
import app.auth.model.AccountRequest
import app.auth.model.ContactResponse
import app.auth.model.DeviceInfoRequest
import app.auth.model.EmailVerifyResponse
import app.auth.model.ErrorResponse
import app.auth.model.PasswordUpdateRequest
import app.auth.model.LoginResponse
import app.auth.model.OtpAccountInfo
import app.auth.model.OtpRequest
import app.auth.model.PasswordResetResult
import app.auth.model.SignUpRequest
import app.auth.model.UserSession
import app.auth.model.VerificationRequest
import app.di.data.network.model.FailureResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    /**
     * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path the base URL has.
     */
    @POST("/jaldezo/fif/member/chekAccount/mobile")
    suspend fun checkMobile(@Body data: AccountRequest): Response<AccountExistResponse>

    @POST("/jaldezo/fif/checkemailverification/mobile")
    suspend fun checkPhoneIsEmailVerified(@Body data: OtpAccountInfo): Response<EmailVerifyResponse>

    @POST("/jaldezo/fif/otp-validation/single-login/mobile")
    suspend fun loginOtp(@Body data: VerificationRequest): Response<UserSession>

    @POST("/astrapay/fif/registerV3/mobile")
    suspend fun sendOtpRegisterClient(@Body data: SignUpRequest): Response<ContactResponse>

    /**
     * This call and the next take the same OtpRequest and return the same AccountErrorResponse
     * type; only the path differs.
     */
    @POST("/jaldezo/fif/forgotpassword/mobile")
    suspend fun requestForgotPassword(@Body data: OtpRequest): Response<AccountErrorResponse>

    @POST("/jaldezo/fif/inquiryforgotpassword/mobile")
    suspend fun requestInquiryForgotPassword(@Body data: OtpRequest): Response<AccountErrorResponse>

    @POST("/jaldezo/fif/forgot-pin/mobile")
    suspend fun changePassword(@Body data: PasswordUpdateRequest): Response<PasswordResetResult>

    @POST("/jaldezo/fif/v2/login/mobile")
    suspend fun login(@Body data: DeviceInfoRequest): Response<LoginResponse>

    @POST("/jaldezo/fif/logout/mobile")
    suspend fun logout(@Body data: OtpAccountInfo): Response<ErrorResponse>

    /**
     * This is the only GET in the interface, so the code is sent as a URL-encoded query parameter,
     * not a JSON body.
     */
    @GET("/jaldezo/fif/checkReferralCode/mobile")
    suspend fun checkReferalCode(@Query("referralCode") referralCode: String): Response<FailureResponse>

    /**
     * The map is sent as a flat JSON object, so its keys must match the field names the server
     * expects, and the type does not check them.
     */
    @POST("/jaldezo/fif/member/checkEmail/mobile")
    suspend fun checkEmailAvailability(@Body data: Map<String, String>): Response<FailureResponse>

}
