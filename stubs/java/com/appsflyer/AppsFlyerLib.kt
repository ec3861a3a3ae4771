/*
 * Stand-in for the AppsFlyer SDK (an ad and attribution service, not to be called from here): it sends nothing
 * and keeps what the app gives it in memory. It has no AppsFlyer id, so callers use their fallback.
 */
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {

    /** Events logged so far: name and values, in order. */
    val loggedEvents = mutableListOf<Pair<String, Map<String, Any>>>()

    var customerUserId: String? = null
        private set

    var uninstallToken: String? = null
        private set

    fun getAppsFlyerUID(context: Context): String? = null

    fun setCustomerUserId(id: String?) {
        customerUserId = id
    }

    fun updateServerUninstallToken(context: Context, token: String) {
        uninstallToken = token
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        loggedEvents += eventName to (eventValues ?: emptyMap())
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
