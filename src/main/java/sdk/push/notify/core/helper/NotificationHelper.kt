package sdk.push.notify.core.helper

import android.content.Context
import android.os.Bundle
import inapp.logging.SdkLogger
import w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common.PermissionListenerRegistry

/**
 * Hands the push notification permission answer on: to the registered listeners, then to the
 * granted or denied flow. The answer comes from NotificationPermissionActivity or from the host
 * app (PushNotificationManager.pushPermissionResponse).
 */
object NotificationHelper {

    private const val TAG = "NotificationHelper "

    fun notifyListeners(isGranted: Boolean) {
        for (listener in PermissionListenerRegistry.permissionListeners) {
            try {
                listener.onPermissionResult(isGranted)
            } catch (t: Throwable) {
                SdkLogger.print(1, t) { TAG + "notifyListeners() : listener failed" }
            }
        }
    }

    fun startGrantedFlow(context: Context, extras: Bundle?) {
        SdkLogger.print { TAG + "startGrantedFlow() : " + extras }
    }

    fun startDeniedFlow(context: Context, extras: Bundle?) {
        SdkLogger.print { TAG + "startDeniedFlow() : " + extras }
    }

    fun onPushPermissionGranted(context: Context) {
        notifyListeners(true)
        startGrantedFlow(context, null)
    }

    fun onPushPermissionDenied(context: Context) {
        notifyListeners(false)
        startDeniedFlow(context, null)
    }
}
