/*
 * Returns a fresh NotificationCompat.Builder for the given context and channel on each call, so
 * builder creation can be injected.
 */
package app.di.notification.common

import android.content.Context
import androidx.core.app.NotificationCompat
import javax.inject.Inject

class NotificationBuilderFactory @Inject constructor() {
    fun getBuilder(context: Context, channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
    }
}
