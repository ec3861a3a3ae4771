package app.debug;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.strings.StringDecoder;
import app.bootstrap.NativeBridge;

/**
 * Reports an event if the app is debuggable.
 */
public class DebugEventReporter {

    /**
     * Only one event is sent
     */
    static boolean eventSent = false;

    /**
     * Sends the event once if the app is debuggable
     */
    public static void reportIfDebuggable(Context context) {
        if (eventSent)
            return;

        try {
            // Reads FLAG_DEBUGGABLE from this package's own ApplicationInfo, giving 1 when set and
            // 0 otherwise.
            int appDebuggable = (0 != (context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).flags & ApplicationInfo.FLAG_DEBUGGABLE)) ? 1 : 0;
            if (appDebuggable == 1) {
                // The flag is set before sending, so a send that throws is never retried.
                eventSent = true;
                NativeBridge.sendEvent("YOUR_EVENT_API_KEY", StringDecoder.getDecodedStringCached("101789"), StringDecoder.getDecodedStringCached("101790"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
