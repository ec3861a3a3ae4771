/*
 * Builds page navigation payloads for both AppsFlyer and MoEngage from the same target page name.
 * Each sink gets its own looked-up event name and data key, so changing one sink's strings leaves
 * the other's payload unchanged.
 */
package app.tracking.payloads

import analytics.payloads.AppsFlyerEventSource
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup.getDecodedStringCached

data class PageNavigationEvent(
    private val targetPageName: String
) : AppsFlyerEventSource, MoEngageEventSource {

    override fun getAppsFlyerEventPayload(): EventPayload {
            return EventPayload(
                eventName = getDecodedStringCached("18269"),
                data = mapOf(
                    getDecodedStringCached("18268") to targetPageName
                )
            )
        }

    /**
     * This matches the AppsFlyer payload in shape but draws its event name and key from separate
     * lookups.
     */
    override fun getMoEngageEventPayload(): EventPayload {
            return EventPayload(
                eventName = getDecodedStringCached("18271"),
                data = mapOf(
                    getDecodedStringCached("18270") to targetPageName
                )
            )
        }
}
