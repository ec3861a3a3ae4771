package app;

import android.util.Log;

/** The SSL helpers' log (SslSocketInjector): one tag for every message. */
public final class SslLog {
    private static final String TAG = "Log2";

    private SslLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
