/*
 * Runs OTP service calls off the caller's thread. Each suspend method switches to getDispatcher()
 * first, then calls api directly or a top-level helper that is handed this holder.
 */
package unnamed

import auth.otp.OtpApi
import app.billing.ui.network.ApiUserProvider
import app.billing.ui.network.DeviceInfo
import app.billing.ui.ui.claim.model.ClaimDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ApiHolder(
    storage: PreferenceStore,
    private val dispatcher: CoroutineDispatcher? = null
) {
    /**
     * Built once at construction from the storage's DeviceInfo; as a var it can be swapped later.
     */
    var api: OtpApi = ApiUserProvider.provideApiUser(DeviceInfo(storage))

    /**
     * A null dispatcher, which is the default, means Dispatchers.IO.
     */
    fun getDispatcher(): CoroutineDispatcher = dispatcher ?: Dispatchers.IO

    /** The OTP service's calls, each run on [getDispatcher]. */
    suspend fun getOtpAttempt(phoneNumber: String) = withContext(getDispatcher()) { api.getOtpAttempt(phoneNumber) }

    suspend fun sendOtp(request: ClaimDetails) = withContext(getDispatcher()) { submitCoroutine(this@ApiHolder, request) }

    suspend fun checkSession() = withContext(getDispatcher()) { callCheckSession(this@ApiHolder) }

    /**
     * The cast to Response is checked at runtime, so a non-Response result throws
     * ClassCastException here. Only the type argument is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun doPostRequest(urlPath: String, request: Any) =
        withContext(getDispatcher()) { postRequest(this@ApiHolder, urlPath, request) as Response<Any> }
}
