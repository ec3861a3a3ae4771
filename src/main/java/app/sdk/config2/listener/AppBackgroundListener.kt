package app.sdk.config2.listener

import android.content.Context

/** Told when the app goes to the background. */
fun interface AppBackgroundListener {
    fun onAppBackground(context: Context)
}
