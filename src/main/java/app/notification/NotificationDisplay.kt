/*
 * Shows a built notification through the system NotificationManager, first registering a
 * high-importance channel with light and vibration settings on SDK 26 and above.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color

import app.strings.StringLookup

import javax.inject.Inject

import app.di.common.SdkVersionChecker

class NotificationDisplay @Inject constructor(
    private val buildSdkHelper: SdkVersionChecker
) {
    fun showNotification(context: Context, notification: Notification) {
        val mNotificationManager = context.getSystemService(StringLookup.getDecodedStringCached("53193")) as NotificationManager
        if (buildSdkHelper.isSdk26OrHigher()) {
            val mChannel = NotificationChannel(StringLookup.getDecodedStringCached("53196"), StringLookup.getDecodedStringCached("53195"), NotificationManager.IMPORTANCE_HIGH)
            mChannel.description = StringLookup.getDecodedStringCached("53197")
            mChannel.enableLights(true)
            mChannel.lightColor = Color.BLUE
            // The pattern is a 0 ms wait, 1000 ms of vibration, a 500 ms pause, then 1000 ms of
            // vibration.
            mChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            mNotificationManager.createNotificationChannel(mChannel)
        }
        // Millis truncated to Int give each call its own id unless two calls land in the same
        // millisecond, so notifications stack rather than replace each other.
        mNotificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
