package unnamed

import auth.otp.OtpApi
import app.modules.user.di.ApiUserProvider
import app.modules.user.di.DeviceInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ApiHolder(
    storage: PreferenceStore,
    private val dispatcher: CoroutineDispatcher? = null
) {
    /**
     * Built once per holder, and it is a var, so callers may replace it.
     */
    var api: OtpApi = ApiUserProvider.provideApiUser(DeviceInfo(storage))

    /**
     * A null dispatcher falls back to Dispatchers.IO.
     */
    fun getDispatcher(): CoroutineDispatcher = dispatcher ?: Dispatchers.IO
}
