/*
 * Moves each authentication call in AuthApi onto a background coroutine dispatcher and hands back
 * the raw Retrofit Response, so callers inspect status codes and bodies themselves. Every method
 * follows one pattern: switch to the dispatcher from getDispatcher, make one client call, return
 * its result unchanged. The only state is the injected client and optional dispatcher, so the
 * methods can be called in any order.
 */
package app.account.api

import app.auth.api.AuthApi
import app.auth.model.AccountRequest
import app.auth.model.PasswordUpdateRequest
import app.auth.model.DeviceInfoRequest
import app.auth.model.EmailVerifyResponse
import app.auth.model.ErrorResponse
import app.auth.model.LoginResponse
import app.auth.model.OtpAccountInfo
import app.auth.model.OtpRequest
import app.auth.model.PasswordResetResult
import app.auth.model.SignUpRequest
import app.auth.model.ContactResponse
import app.auth.model.AccountErrorResponse
import app.auth.model.AccountExistResponse
import app.auth.model.UserSession
import app.auth.model.VerificationRequest
import app.di.data.network.model.FailureResponse
import app.strings.StringDecoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.http.Body

class AuthRemoteDataSource @Inject constructor(
    private val client: AuthApi,
    private val dispatcher: CoroutineDispatcher? = null
) {

    /**
     * Resolved on every call, so a null constructor argument sends every request to
     * Dispatchers.IO, while any non-null dispatcher that is passed in is used by all methods
     * instead.
     */
    private fun getDispatcher() = dispatcher ?: Dispatchers.IO


    suspend fun changePassword(@Body data: PasswordUpdateRequest): Response<PasswordResetResult> {
        // The caller suspends until the client returns; there is no try/catch, so exceptions
        // thrown by the client propagate to the caller instead of becoming a Response.
        return withContext(getDispatcher()) {
            client.changePassword(data)
        }
    }


    suspend fun checkEmailAvailability(email: String): Response<FailureResponse> {
        return withContext(getDispatcher()) {
            // The email goes out as the only entry of a one-key map whose key is built at runtime
            // by StringDecoder.decode, so the request body depends on that decoded key.
            client.checkEmailAvailability(mapOf(StringDecoder.decode("47931") to email))
        }
    }

    suspend fun checkPhone(phone: String): Response<AccountExistResponse> {
        return withContext(getDispatcher()) {
            // The phone number is wrapped in AccountRequest rather than sent as a bare string.
            client.checkMobile(AccountRequest(phone))
        }
    }


    suspend fun checkPhoneIsEmailVerified(data: OtpAccountInfo): Response<EmailVerifyResponse> {
       return withContext(getDispatcher()) {
           client.checkPhoneIsEmailVerified(data)
       }
    }


    suspend fun checkReferalCode(referalCode: String): Response<FailureResponse> {
        return withContext(getDispatcher()) {
            // The code is forwarded exactly as given, with no trimming or validation here.
            client.checkReferalCode(referalCode)
        }
    }


    suspend fun login(data: DeviceInfoRequest): Response<LoginResponse> {
        return withContext(getDispatcher()) {
            client.login(data)
        }
    }


    suspend fun loginOtp(data: VerificationRequest): Response<UserSession> {
        return withContext(getDispatcher()) {
            client.loginOtp(data)
        }
    }



    suspend fun logout(data: OtpAccountInfo): Response<ErrorResponse> {
        return withContext(getDispatcher()) {
            client.logout(data)
        }
    }

    suspend fun requestForgotPassword(@Body data: OtpRequest): Response<AccountErrorResponse> {
        return withContext(getDispatcher()) {
            client.requestForgotPassword(data)
        }
    }

    suspend fun requestInquiryForgotPassword(@Body data: OtpRequest): Response<AccountErrorResponse> {
        return withContext(getDispatcher()) {
            client.requestInquiryForgotPassword(data)
        }
    }


    suspend fun sendOtpRegisterClient(data: SignUpRequest): Response<ContactResponse> {
        return withContext(getDispatcher()) {
            client.sendOtpRegisterClient(data)
        }
    }

}
