/*
 * Runs the balance and profile calls of UserRenovationClient on a coroutine dispatcher. It hands
 * back the raw Retrofit Response, so callers must check the status and body themselves.
 */
package app.account.api

import app.auth.api.UserRenovationClient
import app.auth.model.AccountBalance2
import app.auth.model.UserProfile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

class UserRenovationRepository2 @Inject constructor(
    private val userRenovationClient: UserRenovationClient,
    private val dispatcher: CoroutineDispatcher? = null
) {
    /**
     * The getter is re-read on each call, and a null constructor argument (the default) falls back
     * to Dispatchers.IO.
     */
    private val coroutineDispatcher get() = dispatcher ?: Dispatchers.IO

    /**
     * withContext suspends the caller until getBalance finishes on that dispatcher, and any
     * exception from the client propagates out unchanged.
     */
    suspend fun requestUserBalance(): Response<AccountBalance2> =
        withContext(coroutineDispatcher) {
            userRenovationClient.getBalance()
        }

    suspend fun requestUserData(): Response<UserProfile> =
        withContext(coroutineDispatcher) {
            userRenovationClient.getProfile()
        }
}
