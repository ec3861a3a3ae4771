/*
 * Routes each analytics event to the publishers whose marker types the event implements, and
 * reports every event as enabled. An event implementing markers of several services gets one
 * publisher per service, ordered MoEngage, AppsFlyer, Firebase, while an event implementing none
 * gets an empty array.
 */
package app.analytics

import app.analytics.appsflyer.event.AppsFlyerAnalytics
import app.analytics.events.EventPublisher
import app.analytics.events.FirebaseEvent
import app.analytics.moengage.MoEngageEventPublisher
import analytics.payloads.AnalyticsEvent
import analytics.payloads.AppsFlyerActionSource
import analytics.payloads.AppsFlyerEventSource
import analytics.payloads.FirebaseEventSource
import analytics.payloads.MoEngageActionSource
import analytics.payloads.MoEngageEventSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsEventRouter @Inject constructor(
    private val moEngageEventProvider: MoEngageEventPublisher,
    private val appsFlyerEventProvider: AppsFlyerAnalytics,
    private val firebaseEventProvider: FirebaseEvent
): AnalyticsSettings {
    override fun getIsEventEnabled(event: AnalyticsEvent): Boolean = true

    /**
     * Example: an event that is both a MoEngageActionSource and a FirebaseEventSource yields the
     * MoEngage publisher followed by the Firebase publisher.
     */
    override fun getLogAnalyticProviders(event: AnalyticsEvent): Array<EventPublisher> {
        return ArrayList<EventPublisher>().apply {
            if (event is MoEngageEventSource || event is MoEngageActionSource) add(moEngageEventProvider)
            if (event is AppsFlyerEventSource || event is AppsFlyerActionSource) add(appsFlyerEventProvider)
            if (event is FirebaseEventSource) add(firebaseEventProvider)
        }.toTypedArray()
    }
}
