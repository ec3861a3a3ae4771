/*
 * Reports a subcategory name and a provider name as one MoEngage event. The event name and both
 * keys are looked up by id in StringLookup.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

data class SubCategoryProviderEvent3(val subCategoryName: String, val providerName: String): MoEngageEventSource {

    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(eventName = StringLookup.getDecodedStringCached("18735"),
                data = mapOf(StringLookup.getDecodedStringCached("18733") to subCategoryName,
                    StringLookup.getDecodedStringCached("18734") to providerName))

}
