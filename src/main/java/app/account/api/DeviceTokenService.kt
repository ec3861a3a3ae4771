/*
 * Sends a device notification registration request through NotificationClient on a chosen
 * coroutine dispatcher, so callers can await it from any coroutine context.
 */
package app.account.api

import app.auth.api.NotificationClient
import app.auth.model.ApiResponse
import app.auth.model.NotificationDeviceRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class DeviceTokenService @Inject constructor(
    private val notificationClient: NotificationClient,
    dispatcher: CoroutineDispatcher? = null
) {
    // Falls back to the IO dispatcher when none is injected
     private val dispatcher: CoroutineDispatcher = dispatcher ?: Dispatchers.IO
     /**
      * The Retrofit Response is passed back without checking its status, so callers must inspect
      * success and error bodies themselves.
      */
     suspend fun postUpdateDeviceToken(data: NotificationDeviceRequest): Response<ApiResponse> {
        return withContext(dispatcher) {
            notificationClient.updateDeviceForNotification(data)
        }
    }

}
