/*
 * Reads whether notifications are enabled for the app and stores the answer in the instance's
 * shared preferences. Each call overwrites the value stored before it.
 */
package app.sdk.pushbase.core.permission

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.model.SdkInstance
import storage.DataAccessorRegistry

/** Keeps whether the app may post notifications, as last seen, for the instance. */
internal class PushPermissionHandler(private val sdkInstance: SdkInstance) {

    fun updatePermissionStatus(context: Context) {
        val isGranted = NotificationManagerCompat.from(context).areNotificationsEnabled()
        sdkInstance.logger.log { "PushPermissionHandler updatePermissionStatus() : $isGranted" }
        DataAccessorRegistry.getSharedPreference(context, sdkInstance).putBoolean(KEY_PERMISSION_GRANTED, isGranted)
    }

    companion object {
        /**
         * The preference key under which the last seen permission state is kept.
         */
        const val KEY_PERMISSION_GRANTED = "push_permission_granted"
    }
}
