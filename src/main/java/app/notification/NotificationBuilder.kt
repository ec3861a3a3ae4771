/*
 * Builds Android notifications from an FCM RemoteMessage in two variants that differ mainly in
 * data keys and PendingIntent flags. Each variant takes the title and body from the message's
 * notification block first, then from data-map entries, then from a looked-up default. An image
 * URL in the data switches the style from big text to big picture. Each notification opens
 * HomeActivity with two data values as extras, using a NotificationCompat builder that
 * NotificationBuilderFactory supplies for the caller's channel id.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.di.HomeActivity
import app.di.R
import app.di.common.SdkVersionChecker
import app.di.core.image.BitmapUtils
import app.di.notification.common.NotificationBuilderFactory
import app.strings.StringLookup.decodedStr
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The injected application context is held here, but both builders use the context their caller
 * passes in.
 */
class NotificationBuilder @Inject constructor(
    @ApplicationContext private val context: Context,
    private val bitmapHelper: BitmapUtils,
    private val notificationHelper: NotificationBuilderFactory,
    private val buildSdkHelper: SdkVersionChecker,
) {

    /**
     * FcmService calls this for messages whose checked data value is non-empty and then posts the
     * result itself. This method only builds the Notification.
     */
    fun buildNotificationFragment(context: Context, remoteMessage: RemoteMessage, notificationChannelId: String): Notification {

        // isNullOrEmpty on the safe-call chain treats a null notification block, a null body and
        // an empty body the same way. The !! on the next line therefore runs only when a non-empty
        // body exists.
        val messageDescription = if (!remoteMessage.notification?.body.isNullOrEmpty()) {
            remoteMessage.notification!!.body!!
        } else {
            // An empty data value counts as missing. For example, a body entry mapped to "" still
            // produces the default.
            remoteMessage.data[decodedStr("53136")]
                .takeIf { !it.isNullOrEmpty() }
                ?: decodedStr("53135")
        }

        val messageTitle = if (!remoteMessage.notification?.title.isNullOrEmpty()) {
            remoteMessage.notification!!.title!!
        } else {
            remoteMessage.data[decodedStr("53137")]
                .takeIf { !it.isNullOrEmpty() }
                ?: decodedStr("53135")
        }

        // Unlike the title and body, this value skips the empty check. An empty string here
        // selects BigTextStyle below.
        val messageImageUrl = remoteMessage.data[decodedStr("53138")] ?: decodedStr("53135")
        val firstExtraValue = remoteMessage.data[decodedStr("53139")]
        val secondExtraValue = remoteMessage.data[decodedStr("53140")]

        val notifStyle = if (messageImageUrl.isEmpty()) {
            NotificationCompat.BigTextStyle()
                .bigText(messageDescription)
        } else {
            // The bitmap is fetched inline, so building the notification waits for
            // getBitmapFromUrl to return.
            val bitmapImage = bitmapHelper.getBitmapFromUrl(messageImageUrl)
            NotificationCompat.BigPictureStyle()
                .bigPicture(bitmapImage)
                .setSummaryText(messageDescription)
        }
        // The extras reuse the keys they were read from. A key absent from the data puts a null
        // extra.
        val intent = Intent(context, HomeActivity::class.java).also {
            it.putExtra(decodedStr("53139"), firstExtraValue)
            it.putExtra(decodedStr("53140"), secondExtraValue)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification built here share one
        // PendingIntent. Each new build therefore replaces the extras seen by earlier
        // notifications still on screen.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // Auto-cancel removes the notification once it is tapped. The timestamp is the moment of
        // building, not the moment the message was sent.
        val notification = notificationHelper.getBuilder(context, notificationChannelId)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.ic_logo_jaldezo_white)
            .setVibrate(longArrayOf())
            .setCategory(decodedStr("53142"))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentTitle(messageTitle)
            .setStyle(notifStyle)
            .setContentIntent(pendingIntent)
            .build()

        return notification
    }

    /**
     * This follows the same flow as buildNotificationFragment but uses its own data keys and a
     * one-shot PendingIntent.
     */
    fun buildDataNotification(context: Context, remoteMessage: RemoteMessage, notificationChannelId: String): Notification {

        val messageTitle = if (!remoteMessage.notification?.title.isNullOrEmpty()) {
            remoteMessage.notification!!.title!!
        } else {
            remoteMessage.data[decodedStr("53123")]
                .takeIf { !it.isNullOrEmpty() }
                ?: decodedStr("53122")
        }

        val messageDescription = if (!remoteMessage.notification?.body.isNullOrEmpty()) {
            remoteMessage.notification!!.body!!
        } else {
            remoteMessage.data[decodedStr("53124")]
                .takeIf { !it.isNullOrEmpty() }
                ?: decodedStr("53122")
        }

        val messageImageUrl = remoteMessage.data[decodedStr("53125")] ?: decodedStr("53122")

        val notifStyle: NotificationCompat.Style = if (messageImageUrl.isEmpty()) {
            NotificationCompat.BigTextStyle()
                .bigText(messageDescription)
        } else {
            val bitmapImage = bitmapHelper.getBitmapFromUrl(messageImageUrl)
            NotificationCompat.BigPictureStyle()
                .bigPicture(bitmapImage)
                .setSummaryText(messageDescription)
        }

        val intent = Intent(context, HomeActivity::class.java).also {
            // The second extra is read with one lookup id and stored under another.
            it.putExtra(decodedStr("53127"), remoteMessage.data[decodedStr("53127")])
            it.putExtra(decodedStr("53129"), remoteMessage.data[decodedStr("53128")])
        }

        // FLAG_ONE_SHOT lets the intent fire only once. FLAG_IMMUTABLE is added only on API 23 and
        // above, where that flag exists.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, if (buildSdkHelper.isSdk23OrHigher()) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_ONE_SHOT)

        val notification = notificationHelper.getBuilder(context, notificationChannelId)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.ic_logo_jaldezo_white)
            .setVibrate(longArrayOf())
            .setCategory(decodedStr("53130"))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentTitle(messageTitle)
            .setStyle(notifStyle)
            .setContentIntent(pendingIntent)
            .build()

        return notification
    }
}
