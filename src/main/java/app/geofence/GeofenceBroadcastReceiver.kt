/*
 * Passes each geofence transition broadcast to GeofenceJobIntentService for background handling
 * and logs the hand-off. Any throwable from logging or enqueueing is caught and logged, so
 * onReceive returns normally.
 */
package app.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.strings.StringDecoder
import inapp.logging.SdkLogger

/**
 * Broadcast receiver for the geofence hits.
 * @see GeofenceJobIntentService
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {
    /**
     * Prefix joined to the message in both log calls below.
     */
    private val tag = StringDecoder.getDecodedStringCached("84045")

    override fun onReceive(context: Context, intent: Intent) {
        try {
            SdkLogger.log {
                tag + StringDecoder.getDecodedStringCached("83996")
            }
            GeofenceJobIntentService.enqueueWork(context, intent)
        } catch (e: Throwable) {
            // onReceive should never crash
            SdkLogger.print(1, e) {
                tag + StringDecoder.getDecodedStringCached("84029")
            }
        }
    }
}
