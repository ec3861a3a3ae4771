/*
 * Defines one deferred operation applied to the AppsFlyer library.
 */
package app.analytics.appsflyer.event.action

import com.appsflyer.AppsFlyerLib

interface AppsFlyerAction {
    /**
     * The caller supplies the library instance, so implementations keep no reference to it.
     */
    fun execute(appsFlyerLib: AppsFlyerLib)
}
