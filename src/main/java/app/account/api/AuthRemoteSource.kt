/*
 * Runs each account and auth call of ApiClient inside withContext on one dispatcher, so callers
 * may invoke these suspend functions from any thread, the main thread included. Every method
 * forwards its arguments to exactly one client method and returns the retrofit Response untouched,
 * so callers must check the status code and body themselves. No exception is caught here: anything
 * the client throws reaches the caller. The class holds no state beyond the client and the
 * optional dispatcher.
 */
package app.account.api

import app.auth.api.ApiClient
import app.auth.model.AdsInfo
import app.auth.model.AdsPhoneRequest
import app.auth.model.AuthTokens
import app.auth.model.ClaimSession
import app.auth.model.DeviceAuthRequest
import app.auth.model.DeviceInfo
import app.auth.model.LoginRequest2
import app.auth.model.LoginSession
import app.auth.model.OtpReference
import app.auth.model.OtpSession
import app.auth.model.OtpStatus
import app.auth.model.OtpSubmission
import app.auth.model.Placeholder
import app.auth.model.PinChangeRequest
import app.auth.model.PinLoginRequest
import app.auth.model.PinRequest2
import ui.otp.model.SessionRequest
import app.auth.model.SessionTokens
import app.auth.model.UpdateInfo
import app.auth.model.UserSession
import app.auth.model.UserState
import app.auth.model.VerificationRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The dispatcher is nullable with a null default, so a caller or test can pass its own dispatcher
 * or omit it. safeDispatcher then reads it again on every call.
 */
class AuthRemoteSource @Inject constructor(
    private val client: ApiClient,
    private val dispatcher: CoroutineDispatcher? = null
) {
    // Falls back to the IO dispatcher when none was injected
    private val safeDispatcher: CoroutineDispatcher get() = dispatcher ?: Dispatchers.IO

    suspend fun changeCustomerPin(reqeust: PinChangeRequest): Response<Unit> = withContext(safeDispatcher) {
        client.changeCustomerPin(reqeust)
    }

    suspend fun changePasswordForgotPin(request: PinLoginRequest): Response<Unit> = withContext(safeDispatcher) {
        client.changePinForgot(request)
    }

    /**
     * DeviceInfo is split into two arguments, device and versionCode, because the client method
     * takes them separately.
     */
    suspend fun checkMobileVersion(data: DeviceInfo): Response<UpdateInfo> = withContext(safeDispatcher) {
        client.checkMobileVersion(data.device, data.versionCode)
    }

    suspend fun checkTokenValid(): Response<Unit> = withContext(safeDispatcher) {
        client.checkTokenValid()
    }

    suspend fun createSession(sessionId: String, request: SessionRequest): Response<UserState> = withContext(safeDispatcher) {
        client.createSession(sessionId, request)
    }

    suspend fun createSessionV1(sessionId: String, request: SessionRequest): Response<UserState> = withContext(safeDispatcher) {
        client.createSessionV1(sessionId, request)
    }

    suspend fun doLoginNew(request: DeviceAuthRequest): Response<LoginSession> = withContext(safeDispatcher) {
        client.doLoginNew(request)
    }

    suspend fun doLoginV1(request: LoginRequest2): Response<SessionTokens> = withContext(safeDispatcher) {
        client.doLoginV1(request)
    }

    /**
     * Takes an access token and expects a Placeholder body, while logout below takes a token and
     * expects Unit. Keep the two apart when changing either one.
     */
    suspend fun doLogout(accessToken: String): Response<Placeholder> = withContext(safeDispatcher) {
        client.doLogout(accessToken)
    }

    /**
     * Sends no token and forwards to doLogoutNew, not to a method named doLogoutV1.
     */
    suspend fun doLogoutV1(): Response<Unit> = withContext(safeDispatcher) {
        client.doLogoutNew()
    }

    suspend fun changePin(request: PinRequest2): Response<Unit> = withContext(safeDispatcher) {
        client.changePin(request)
    }

    suspend fun forgotPin(request: AdsInfo): Response<OtpSession> = withContext(safeDispatcher) {
        client.forgotPin(request)
    }

    /**
     * A Void body can never be instantiated, so callers can use only the status and headers of
     * this Response.
     */
    suspend fun clearSession(): Response<Void> = withContext(safeDispatcher) {
        client.clearSession()
    }

    suspend fun loginOtp(otpId: Long, data: VerificationRequest): Response<UserSession> = withContext(safeDispatcher) {
        client.loginOtp(otpId, data)
    }

    /**
     * This variant needs the sessionId as well as the otpId, unlike loginOtp, and it returns
     * AuthTokens instead of a UserSession.
     */
    suspend fun loginV1Otp(sessionId: String, otpId: Long, data: VerificationRequest): Response<AuthTokens> = withContext(safeDispatcher) {
        client.loginV1Otp(sessionId, otpId, data)
    }

    suspend fun logout(accessToken: String): Response<Unit> = withContext(safeDispatcher) {
        client.logout(accessToken)
    }

    /**
     * Forwards to validateOtp, so a search for requestValidateOtp in ApiClient finds nothing.
     */
    suspend fun requestValidateOtp(otpdId: Long, request: OtpSubmission): Response<OtpStatus> = withContext(safeDispatcher) {
        client.validateOtp(otpdId, request)
    }

    /**
     * Named resend but forwards to sendLoginOtp. It takes the same AdsPhoneRequest as
     * requestPhoneOtp yet calls a different endpoint.
     */
    suspend fun resendLoginOtp(request: AdsPhoneRequest): Response<OtpReference> = withContext(safeDispatcher) {
        client.sendLoginOtp(request)
    }

    suspend fun sendLoginV1Otp(request: ClaimSession): Response<OtpReference> = withContext(safeDispatcher) {
        client.sendLoginV1Otp(request)
    }

    suspend fun requestPhoneOtp(request: AdsPhoneRequest): Response<OtpReference> = withContext(safeDispatcher) {
        client.requestPhoneOtp(request)
    }

    /**
     * The PIN is forwarded as a plain String, and no check on its length or format happens here.
     */
    suspend fun validateCustomerPin(currentPin: String): Response<Unit> = withContext(safeDispatcher) {
        client.validateCustomerPin(currentPin)
    }

    suspend fun verifyRegisterOtp(otpId: Long, request: OtpSubmission): Response<OtpStatus> = withContext(safeDispatcher) {
        client.verifyRegisterOtp(otpId, request)
    }
}
