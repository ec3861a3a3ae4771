package app.account.api

import app.auth.api.UserClient
import app.auth.model.AccountResult
import app.auth.model.ContactInfo
import app.auth.model.ErrorResponse2
import app.auth.model.LoginCredentials
import app.auth.model.OtpAccount3
import app.auth.model.PasswordChangeRequest
import app.auth.model.PasswordResetResult
import app.auth.model.SecurityKeyRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Service to encapsulate changing the user's account information
 * Provides a simpler API for managing the user's email, password and profile
 *
 * @property userClient The client to use for API calls
 * @property dispatcher The coroutine dispatcher to use for network operations
 */
class UserService @Inject constructor(
    private val userClient: UserClient,
    dispatcher: CoroutineDispatcher? = null
) {
    /**
     * Defaults to IO when nothing is injected. A test can pass its own dispatcher to control where
     * the network calls run.
     */
    private val dispatcher: CoroutineDispatcher = dispatcher ?: Dispatchers.IO

    /**
     * Changes the user's password.
     *
     * @param data The password change request.
     * @return A Response object with the API response data
     */
    suspend fun changePassword(data: PasswordChangeRequest): Response<PasswordResetResult> {
        // Every method wraps its client call in withContext. The caller suspends until the request
        // finishes, then resumes on its own dispatcher.
        return withContext(dispatcher) {
            // The Response is passed through without checking its status, so error codes and a
            // null body reach the caller to handle.
            userClient.changePassword(data)
        }
    }

    /**
     * Changes the user's email.
     *
     * @param data The email change request.
     * @return A Response object with the API response data
     */
    suspend fun changeEmail(data: SecurityKeyRequest): Response<ErrorResponse2> {
        return withContext(dispatcher) {
            userClient.changeEmail(data)
        }
    }

    /**
     * Verifies the user's email.
     *
     * @param data The email verification request.
     * @return A Response object with the API response data
     */
    suspend fun verifyEmail(data: LoginCredentials): Response<AccountResult> {
        return withContext(dispatcher) {
            userClient.verifyEmail(data)
        }
    }

    /**
     * Updates the user's profile.
     *
     * @param data The profile update request.
     * @return A Response object with the API response data
     */
    suspend fun requestUpdateUserProfile(data: OtpAccount3): Response<ContactInfo> {
        return withContext(dispatcher) {
            userClient.updateUserProfile(data)
        }
    }
}
