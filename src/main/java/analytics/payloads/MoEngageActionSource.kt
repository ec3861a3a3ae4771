/*
 * Lets an analytics event supply its MoEngage action list builder.
 */
package analytics.payloads

import app.analytics.moengage.actions.ActionListBuilder

interface MoEngageActionSource : AnalyticsEvent {
    fun getMoEngageAction(): ActionListBuilder
}
