package push.notification.handler.listener

import android.content.Context
import android.os.Bundle

/**
 * The host app's hook into the SDK's push campaigns of one instance (set through
 * PushNotificationManager.setPushMessageListener): it may keep a campaign from being shown and
 * hears of each campaign shown.
 */
open class PushMessageListener {

    open fun isNotificationRequired(context: Context, payload: Bundle): Boolean = true

    open fun onNotificationReceived(context: Context, payload: Bundle) {}
}
