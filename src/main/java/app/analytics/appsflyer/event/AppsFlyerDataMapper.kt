/*
 * Returns an AppsFlyer event's payload data unchanged as the string-keyed map used to build its
 * payload, and does no mapping of its own.
 */
package app.analytics.appsflyer.event

import app.analytics.events.PayloadBuilder
import analytics.payloads.AppsFlyerEventSource
import javax.inject.Inject

class AppsFlyerDataMapper @Inject constructor() : PayloadBuilder<AppsFlyerEventSource, Map<String, Any>> {

    override fun build(event: AppsFlyerEventSource) =
        event.getAppsFlyerEventPayload().data

}
