package app.auth.api

import app.auth.model.ApiResponse
import app.auth.model.NotificationDeviceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

/** Registers the device (and its FCM token) that gets the signed-in account's notifications. */
interface NotificationClient {

    @PUT("/user-service/me/device-notification")
    suspend fun updateDeviceForNotification(@Body data: NotificationDeviceRequest): Response<ApiResponse>
}
