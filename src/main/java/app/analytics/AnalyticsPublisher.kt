/*
 * Sends an event to every provider the settings return, but only when the settings report it
 * enabled.
 */
package app.analytics

import analytics.payloads.AnalyticsEvent

abstract class AnalyticsPublisher(
    private val settings: AnalyticsSettings
) {
    fun publish(event: AnalyticsEvent){
        val isEventEnabled = settings.getIsEventEnabled(event = event)
        val providers = settings.getLogAnalyticProviders(event = event)
        // When the event is disabled, no provider receives it, even if providers were returned.
        if (isEventEnabled) providers.forEach { it.publish(event) }
    }
}
