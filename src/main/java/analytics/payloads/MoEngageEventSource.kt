/*
 * Lets an analytics event expose its name and parameters for MoEngage.
 */
package analytics.payloads

interface MoEngageEventSource : AnalyticsEvent {
    fun getMoEngageEventPayload(): EventPayload
}
