package app.brirerio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import inapp.logging.SdkLogger
import app.strings.StringDecoder

/**
 * A BroadcastReceiver for the Real-time Trigger Engine.
 *
 * A broadcast with the sync action is forwarded, together with its extras, to
 * [TriggerIntentService]; any other action is only logged.
 */
internal class TriggerActionReceiver : BroadcastReceiver() {

    private val tag = StringDecoder.getDecodedStringCached("90528")

    /**
     * Only the sync action starts the service. A null or blank action returns silently, and
     * failures are logged rather than thrown out of onReceive.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val syncConstant = StringDecoder.getDecodedStringCached("90529")
        try {
            SdkLogger.print { "$tag${StringDecoder.getDecodedStringCached("90346")}" }
            val action = intent.action
            if (action.isNullOrBlank()) return

            if (action == syncConstant) {
                val serviceIntent = Intent(context, TriggerIntentService::class.java)
                serviceIntent.action = syncConstant
                // Extras are copied so the service sees the broadcast's data. A broadcast without
                // extras still starts the service.
                intent.extras?.also { serviceIntent.putExtras(it) }
                context.startService(serviceIntent)
            } else {
                SdkLogger.print { "$tag${StringDecoder.getDecodedStringCached("90399")}" }
            }
        } catch (e: Exception) {
            SdkLogger.print(1, e) { "$tag${StringDecoder.getDecodedStringCached("90458")}" }
        }
    }
}
