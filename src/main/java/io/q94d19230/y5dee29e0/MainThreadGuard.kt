@file:JvmName("MainThreadGuard")

package io.q94d19230.y5dee29e0

import android.os.Looper
import app.strings.StringDecoder

/** Throws if called on the main thread. */
fun assertNotOnMainThread() {
    // A thread with no looper gets null here, which never matches, so it passes.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        throw IllegalThreadStateException(StringDecoder.getDecodedStringCached("91495"))
    }
}
