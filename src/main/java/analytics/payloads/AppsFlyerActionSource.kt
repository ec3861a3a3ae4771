/*
 * Lets an analytics event supply its AppsFlyer action list builder.
 */
package analytics.payloads

import app.analytics.appsflyer.event.action.ActionListBuilder

interface AppsFlyerActionSource : AnalyticsEvent {
    fun getAppsFlyerAction(): ActionListBuilder
}
