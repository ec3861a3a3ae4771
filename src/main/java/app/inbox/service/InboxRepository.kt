package app.inbox.service

import app.model.notif.UnreadCount
import app.notification.inbox.NotificationInboxApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

/** The server side of the inbox, called off the main thread on the injected dispatcher. */
class InboxRepository @Inject constructor(
    private val client: NotificationInboxApi,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun getInboxUnreadCount(type: String): Response<UnreadCount> =
        withContext(dispatcher) { client.getInboxUnreadCount(type) }

    suspend fun readInboxNotificationCategory(id: Int): Response<Unit> =
        withContext(dispatcher) { client.readInboxNotificationCategory(id) }
}
