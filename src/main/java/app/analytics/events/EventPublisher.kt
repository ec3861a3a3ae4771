/*
 * Contract for sending an analytics event to one tracking backend.
 */
package app.analytics.events

import analytics.payloads.AnalyticsEvent

interface EventPublisher {
    fun publish(event: AnalyticsEvent)
}
