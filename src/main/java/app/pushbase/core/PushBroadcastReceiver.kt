/*
 * Receives broadcast intents and drops those without extras or with a blank action. It routes by
 * action either to dismissing a notification by its tag or to handing the extras to PushController
 * for push handling. Other actions are only logged.
 */
package app.pushbase.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.strings.StringDecoder

import app.device.id.ContextUtils

import inapp.logging.SdkLogger

internal class PushBroadcastReceiver : BroadcastReceiver() {

    private val tag = StringDecoder.getDecodedStringCached("89310")

    override fun onReceive(context: Context, intent: Intent) {
        // Any exception from routing or from either handler is caught and logged here, so it never
        // escapes onReceive.
        try {
            SdkLogger.log { tag + StringDecoder.getDecodedStringCached("88908") }

            // An intent with no extras returns before its action is read or logged.
            val extras = intent.extras ?: return
            val action = intent.action
            SdkLogger.log { tag + StringDecoder.getDecodedStringCached("89003") + action }

            if (action.isNullOrBlank()) return

            ContextUtils.logExtras(tag, extras)

            when (action) {
                StringDecoder.getDecodedStringCached("89316") -> {
                    handleDismiss(context, extras)
                }

                StringDecoder.getDecodedStringCached("89317") -> {
                    handleNotification(context, extras)
                }

                else -> {
                    SdkLogger.log { tag + StringDecoder.getDecodedStringCached("89048") }
                }
            }
        } catch (e: Exception) {
            SdkLogger.print(1, e) { tag + StringDecoder.getDecodedStringCached("89229") }
        }
    }

    private fun handleNotification(context: Context, extras: Bundle) {
        SdkLogger.log { tag + StringDecoder.getDecodedStringCached("88649") }
        PushController.getInstance()
            .handlePushNotification(context, extras)
    }

    private fun handleDismiss(context: Context, extras: Bundle) {
        // The tag is read with a fallback default and then passed through sanitizeTag. If the
        // result is blank, nothing is dismissed.
        val rawTag = extras.getString(
            StringDecoder.getDecodedStringCached("89311"),
            StringDecoder.getDecodedStringCached("89312")
        )
        val notificationTag = CampaignPayloadReader.sanitizeTag(rawTag)
        SdkLogger.log { tag + StringDecoder.getDecodedStringCached("88835") + notificationTag }

        if (notificationTag.isBlank()) return

        CampaignPayloadReader.dismissNotification(context, 17987, notificationTag)
        // This log runs only if dismissNotification returns normally; if it throws, the catch in
        // onReceive logs the error instead.
        SdkLogger.log { tag + StringDecoder.getDecodedStringCached("88873") + notificationTag }
    }
}
