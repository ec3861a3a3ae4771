/*
 * Sends events to the tracker returned by MoEngageFactory. If an event implements the action
 * interface, each built action runs in list order. If it implements the event interface, it is
 * logged and then tracked under its payload name, with attributes from MoEngagePayloadBuilder. An
 * event implementing both runs its actions first, and one implementing neither is ignored.
 */
package app.analytics.moengage

import android.content.Context
import android.util.Log
import app.analytics.events.EventPublisher
import analytics.payloads.AnalyticsEvent
import analytics.payloads.MoEngageActionSource
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MoEngageEventPublisher @Inject constructor(
        @ApplicationContext private val context: Context,
        private val moEngageFactory: MoEngageFactory,
        private val moEngagePayloadBuilder : MoEngagePayloadBuilder
) : EventPublisher {

    /**
     * Resolved on first use, so no tracker is fetched until an event reaches publish.
     */
    private val moeAnalytic by lazy {
        moEngageFactory.getAnalyticInstance()
    }

    override fun publish(event: AnalyticsEvent) {
        if (event is MoEngageActionSource) {
            event.getMoEngageAction()
                .build()
                .actions
                .forEach { action ->
                    action.execute(context, moeAnalytic)
                }
        }

        if (event is MoEngageEventSource) {
            event
                .getMoEngageEventPayload()
                .let { payload ->
                    Log.d(StringDecoder.getDecodedStringCached("20894"), StringDecoder.getDecodedStringCached("20892") + payload.eventName + StringDecoder.getDecodedStringCached("20893") + event.getMoEngageEventPayload().data)
                    moeAnalytic.trackEvent(context, payload.eventName, moEngagePayloadBuilder.build(event))
                }
        }
    }
}
