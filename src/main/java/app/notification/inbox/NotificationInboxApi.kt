package app.notification.inbox

import app.model.notif.UnreadCount
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The wallet server's inbox: unread counts per category and marking a category message read. */
interface NotificationInboxApi {
    @GET("inbox/unread-count")
    suspend fun getInboxUnreadCount(@Query("type") type: String): Response<UnreadCount>

    @POST("inbox/{id}/read")
    suspend fun readInboxNotificationCategory(@Path("id") id: Int): Response<Unit>
}
