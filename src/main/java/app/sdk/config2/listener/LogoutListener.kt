package app.sdk.config2.listener

import sdk.mobile.core.model.LogoutInfo

/** Told, on the main thread, once the SDK has logged the user out. */
fun interface LogoutListener {
    fun logoutComplete(logoutInfo: LogoutInfo)
}
