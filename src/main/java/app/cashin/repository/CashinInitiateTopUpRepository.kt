/*
 * Runs the top-up inquiry on an injected dispatcher, or on IO when none is given, and passes the
 * Retrofit Response back unchanged.
 */
package app.cashin.repository

import app.cashin.api.CashinInitiateTopUpApi
import app.cashin.model.TopupRequest
import app.cashin.model.VirtualAccountResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

class CashinInitiateTopUpRepository @Inject constructor(
    private val cashinInitiateTopUpClient: CashinInitiateTopUpApi,
    private val dispatcher: CoroutineDispatcher? = null
) {
    // Falls back to the IO dispatcher when none was injected.
    private val resolvedDispatcher: CoroutineDispatcher
        get() = dispatcher ?: Dispatchers.IO

    suspend fun initiateInquiry(request: TopupRequest): Response<VirtualAccountResponse> {
        // withContext suspends the caller until the request finishes on that dispatcher, and
        // cancelling the caller cancels the call.
        return withContext(resolvedDispatcher) {
            cashinInitiateTopUpClient.initiateInquiry(request)
        }
    }
}
