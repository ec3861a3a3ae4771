/*
 * Forwards tracking results to an event tracker. When onResult gets an EventPayloadSource, it
 * sends that payload's event name to the tracker, along with the injected context and a Properties
 * object that holds each payload parameter as an attribute.
 */
package unnamed

import android.content.Context
import app.config2.TrackingEvent as Properties
import app.config2.tracking.EventTracker as MoEAnalyticsHelper
import javax.inject.Inject

class AnalyticsTracker @Inject constructor(
    val context: Context,
    val config: DefaultInjectable,
    val session: InjectedHolder
) : OtpResultListener {
    /**
     * The tracker object is resolved lazily on first use in onResult, and later calls reuse the
     * same value.
     */
    val sdkLazy = lazy { MoEAnalyticsHelper }

    override fun onResult(event: TrackingSource) {
        when (event) {
            is OutputSource -> {
                event.output
            }
            is EventPayloadSource -> {
                val payload = event.moEngageEventPayload
                sdkLazy.value.trackEvent(
                    context,
                    payload.eventName,
                    Properties().apply {
                        payload.params.forEach { entry ->
                            addAttribute(entry.key, entry.value)
                        }
                    }
                )
            }
        }
    }
}
