/*
 * Wraps a map of string pairs as a MoEngage event source; getMoEngageEventPayload passes that map
 * itself to EventPayload under a looked-up event name.
 */
package analytics.payloads.events

import app.strings.StringLookup
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

data class AnalyticDataEvent(
    private val dataResultForAnalytic: HashMap<String, String> = hashMapOf()
) : MoEngageEventSource {

    override fun getMoEngageEventPayload(): EventPayload
        {
            // Return the event payload with the event name and custom datum
            return EventPayload(
                eventName = StringLookup.getDecodedStringCached("18822"),
                data = dataResultForAnalytic
            )
        }

    /**
     * The map's own toString fills the text between the looked-up prefix and the closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("18823") + dataResultForAnalytic + ")"
    }
}
