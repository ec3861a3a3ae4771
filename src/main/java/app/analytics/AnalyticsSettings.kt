package app.analytics

import app.analytics.events.EventPublisher
import analytics.payloads.AnalyticsEvent as AnalyticEvent

interface AnalyticsSettings {
    fun getIsEventEnabled(event: AnalyticEvent): Boolean
    /**
     * Publishers that should receive the event; empty means none.
     */
    fun getLogAnalyticProviders(event: AnalyticEvent): Array<EventPublisher>
}
