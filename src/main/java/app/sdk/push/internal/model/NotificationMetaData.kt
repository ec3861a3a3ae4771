package app.sdk.push.internal.model

import androidx.core.app.NotificationCompat
import com.sdk.pushbase.model.NotificationPayload

/** A push campaign while its notification is built: the payload and the notification's builder. */
class NotificationMetaData(
    val payload: NotificationPayload,
    val notificationBuilder: NotificationCompat.Builder,
)
