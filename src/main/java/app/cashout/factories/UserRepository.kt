/*
 * Runs the user balance request on the injected UserClient inside an I/O dispatcher and returns
 * its Retrofit Response untouched.
 */
package app.cashout.factories

import app.auth.api.UserClient
import app.auth.model.AccountBalance2
import app.wallet.security.OtpAccount
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class UserRepository @Inject constructor(
    private val userClient: UserClient,
    private val dispatcher: CoroutineDispatcher? = null
) {
    /**
     * A null constructor dispatcher falls back to Dispatchers.IO, and this is checked on each
     * access.
     */
    private val ioDispatcher: CoroutineDispatcher
        get() = dispatcher ?: Dispatchers.IO

    suspend fun requestUserBalance(data: OtpAccount): Response<AccountBalance2> =
        withContext(ioDispatcher) { userClient.userBalance(data) }
}
