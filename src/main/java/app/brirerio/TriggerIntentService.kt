/*
 * Handles intents on the IntentService worker thread and shows a scheduled notification for the
 * instance named in the extras. The handler checks the intent, its action, its extras, the app id
 * and the instance lookup in that order, and returns silently when any of them is missing. It then
 * dispatches on the action, and any action it does not know is only logged. Any exception thrown
 * during handling is caught and logged at level 1, so it does not leave the handler.
 */
package app.brirerio

import android.app.IntentService
import android.content.Intent
import app.strings.StringLookup
import sdk.core.instance.SdkInstanceRegistry

class TriggerIntentService : IntentService(StringLookup.getDecodedStringCached("90011")) {
    private val tag = StringLookup.getDecodedStringCached("90012")

    override fun onHandleIntent(intent: Intent?) {
        // Used as the fallback for the two string extras below when they are absent.
        val defaultValue = StringLookup.getDecodedStringCached("90013")
        try {
            inapp.logging.SdkLogger.log {
                tag + StringLookup.getDecodedStringCached("89633")
            }
            if (intent == null) {
                return
            }
            val action = intent.action
            if (action.isNullOrBlank()) {
                return
            }
            val data = intent.extras
            if (data == null) {
                return
            }
            val appId = data.getString(StringLookup.getDecodedStringCached("90014")) ?: return
            // The app id in the extras picks the SDK instance; an unknown id ends handling without
            // a log entry.
            val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId) ?: return

            inapp.logging.SdkLogger.log {
                tag + StringLookup.getDecodedStringCached("89710") + action
            }

            when (action) {
                StringLookup.getDecodedStringCached("90015") -> NotificationDispatcher(
                    sdkInstance,
                ).showScheduledNotification(
                    applicationContext,
                    data.getString(StringLookup.getDecodedStringCached("90017"), defaultValue),
                    data.getString(StringLookup.getDecodedStringCached("90019"), defaultValue),
                    data.getBoolean(StringLookup.getDecodedStringCached("90021")),
                )

                else -> inapp.logging.SdkLogger.log {
                    tag + StringLookup.getDecodedStringCached("89790")
                }
            }
        } catch (error: Exception) {
            inapp.logging.SdkLogger.print(
                1,
                error,
            ) {
                tag + StringLookup.getDecodedStringCached("89809")
            }
        }
    }
}
