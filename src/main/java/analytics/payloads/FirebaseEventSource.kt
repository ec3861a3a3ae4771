/*
 * Lets an analytics event expose its name and parameters for Firebase.
 */
package analytics.payloads

interface FirebaseEventSource : AnalyticsEvent {
    fun getFirebaseEventPayload(): EventPayload
}
