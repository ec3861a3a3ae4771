/*
 * Observes a lifecycle owner, logging create, destroy, pause and resume at level 5. Start and stop
 * forward the stored context to ActivityEventRelay as foreground and background events. Any
 * Exception from the relay is caught and logged at level 1 with its cause, so it does not
 * propagate into lifecycle dispatch. Only onStart and onStop have effects beyond logging.
 */
package app.lifecycle

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import inapp.logging.SdkLogger
import app.strings.StringDecoder

internal class AppLifecycleObserver2(private val context: Context) : DefaultLifecycleObserver {

    /**
     * Prefix put before every message this observer logs.
     */
    private val tag = StringDecoder.getDecodedStringCached("81606")

    override fun onCreate(owner: LifecycleOwner) {
        SdkLogger.print(5) { tag + StringDecoder.getDecodedStringCached("81093") }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        SdkLogger.print(5) { tag + StringDecoder.getDecodedStringCached("81152") }
    }

    override fun onPause(owner: LifecycleOwner) {
        SdkLogger.print(5) { tag + StringDecoder.getDecodedStringCached("81371") }
    }

    override fun onResume(owner: LifecycleOwner) {
        SdkLogger.print(5) { tag + StringDecoder.getDecodedStringCached("81465") }
    }

    override fun onStart(owner: LifecycleOwner) {
        try {
            ActivityEventRelay.onAppForeground(context)
        } catch (e: Exception) {
            // The error is swallowed after logging, so a failed foreground event does not stop the
            // app from starting.
            SdkLogger.print(1, e) { tag + StringDecoder.getDecodedStringCached("81560") }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        try {
            ActivityEventRelay.onAppBackground(context)
        } catch (e: Exception) {
            SdkLogger.print(1, e) { tag + StringDecoder.getDecodedStringCached("81576") }
        }
    }
}
