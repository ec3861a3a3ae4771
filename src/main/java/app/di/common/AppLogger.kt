package app.di.common

import android.util.Log
import app.strings.StringDecoder

// Thin wrapper around android.util.Log
object AppLogger {

    /**
     * Each level looks up its own tag string.
     */
    fun d(msg: String) {
        Log.d(StringDecoder.getDecodedStringCached("59331"), msg)
    }

    // To check when there is an event error
    fun e(msg: String) {
        Log.e(StringDecoder.getDecodedStringCached("59333"), msg)
    }

    /**
     * Passing the exception logs its stack trace along with the message.
     */
    fun e(msg: String, e: Exception) {
        Log.e(StringDecoder.getDecodedStringCached("59336"), msg, e)
    }

    // To inform when performing an event
    fun i(msg: String) {
        Log.i(StringDecoder.getDecodedStringCached("59338"), msg)
    }
}
