/*
 * Lets an analytics event expose its data as an AppsFlyer EventPayload.
 */
package analytics.payloads

interface AppsFlyerEventSource : AnalyticsEvent {
    fun getAppsFlyerEventPayload(): EventPayload
}
