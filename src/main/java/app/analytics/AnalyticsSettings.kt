/*
 * Contract that decides, for each event, whether it is published and which publishers receive it.
 */
package app.analytics

import app.analytics.events.EventPublisher
import analytics.payloads.AnalyticsEvent

interface AnalyticsSettings {
    fun getIsEventEnabled(event: AnalyticsEvent): Boolean
    fun getLogAnalyticProviders(event: AnalyticsEvent): Array<EventPublisher>
}
