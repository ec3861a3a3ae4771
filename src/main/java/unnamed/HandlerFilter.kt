/*
 * An ItemFilter that accepts every source. It returns the injected AnalyticsTracker as the only
 * listener for event-payload and output sources.
 */
package unnamed

import javax.inject.Inject

class HandlerFilter @Inject constructor(
    private val handler: AnalyticsTracker
) : ItemFilter {
    override fun matches(source: TrackingSource): Boolean = true

    override fun filterItems(source: TrackingSource): Array<OtpResultListener> {
        val notifiers = mutableListOf<OtpResultListener>()

        // Any other source type gets an empty array, not null.
        when (source) {
            is EventPayloadSource, is OutputSource ->
                notifiers += handler
        }
        return notifiers.toTypedArray()
    }

}
