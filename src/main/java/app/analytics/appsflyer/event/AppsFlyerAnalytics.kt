/*
 * Forwards an app event to AppsFlyer through the shared AppsFlyerLib instance. An event may take
 * both branches, one of them, or neither, in which case nothing is sent.
 */
package app.analytics.appsflyer.event

import android.content.Context
import analytics.payloads.AnalyticsEvent
import analytics.payloads.AppsFlyerActionSource
import analytics.payloads.AppsFlyerEventSource
import app.analytics.events.EventPublisher
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Runs an event's AppsFlyer actions, then logs its AppsFlyer payload with the data AppsFlyerDataMapper gives.
 */
class AppsFlyerAnalytics @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appsFlyerPayloadBuilder: AppsFlyerDataMapper
) : EventPublisher {

    override fun publish(event: AnalyticsEvent) {
        val appsFlyerLib = AppsFlyerLib.getInstance()
        if (event is AppsFlyerActionSource) {
            // Actions run before the event is logged, in the order the built action list holds
            // them, each against the same library instance.
            event.getAppsFlyerAction().build().actions.forEach { it.execute(appsFlyerLib) }
        }
        if (event is AppsFlyerEventSource) {
            appsFlyerLib.logEvent(context, event.getAppsFlyerEventPayload().eventName, appsFlyerPayloadBuilder.build(event))
        }
    }
}
