package app.sdk.config2.listener

import android.os.Bundle

/** Lets the app look at a notification's payload before the SDK processes it. */
fun interface PreProcessingListener {
    fun preProcess(payload: Bundle)
}
