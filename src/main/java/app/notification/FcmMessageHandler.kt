/*
 * Routes an incoming FCM message in three steps: it resolves a title, fires app-wide events when
 * the body or title contains certain looked-up strings, then builds and shows a system
 * notification. The body and title checks run independently, so one message can trigger several
 * events.
 */
package app.notification

import android.content.Context

import app.strings.StringLookup

import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject

class FcmMessageHandler @Inject constructor(
        private val notificationBuilder: NotificationBuilder,
        private val newLoginDeviceService: LoginDeviceNotifier,
        private val apNotificationService: NotificationDisplay,
        private val withdrawNotification: WithdrawStatusHolder,
        private val bankTransferNotification: BankTransferNotifier
) {

    fun processRemoteMessage(context: Context, remoteMessage: RemoteMessage) {
        // The title comes from the notification payload first, then from a data-map entry, then
        // from a fixed looked-up fallback.
        val titleNotification = if (remoteMessage.notification != null && !remoteMessage.notification?.title.isNullOrEmpty()) {
            remoteMessage.notification?.title!!
        } else {
            if (!remoteMessage.data[StringLookup.getDecodedStringCached("53301")].isNullOrEmpty()) remoteMessage.data[StringLookup.getDecodedStringCached("53301")]!! else StringLookup.getDecodedStringCached("53302")
        }
        if (!remoteMessage.notification?.body.isNullOrEmpty()) {
            // The true argument makes both body matches case-insensitive, and either match posts a
            // withdraw status event.
            if (remoteMessage.notification?.body!!.contains(StringLookup.getDecodedStringCached("53303"), true) ||
                    remoteMessage.notification?.body!!.contains(StringLookup.getDecodedStringCached("53304"), true)
            ) {
                withdrawNotification.postWithdrawStatusChangedEvent()
            }
        }
        // When the resolved title is empty, no title events fire and no notification is shown,
        // though the body check above has already run.
        if (titleNotification.isNotEmpty()) {
            // Unlike the two checks below, this match is case-sensitive.
            if (titleNotification.contains(StringLookup.getDecodedStringCached("53305"))) {
                newLoginDeviceService.publishNewLoginDevice()
            }
            if (titleNotification.contains(StringLookup.getDecodedStringCached("53306"), true)) {
                bankTransferNotification.postBankTransferStatusSuccessChangedEvent()
            }
            if (titleNotification.contains(StringLookup.getDecodedStringCached("53307"), true)) {
                bankTransferNotification.postBankTransferStatusFailedChangedEvent()
            }
            val notification = notificationBuilder.buildDataNotification(
                context,
                remoteMessage,
                StringLookup.getDecodedStringCached("53308")
            )
            apNotificationService.showNotification(context, notification)
        }
    }
}
