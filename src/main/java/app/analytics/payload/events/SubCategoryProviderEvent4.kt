/*
 * Reports a sub-category and provider pair as a MoEngage event payload. The event name and both
 * attribute keys are resolved from fixed keys through StringLookup's cached lookup.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

data class SubCategoryProviderEvent4(
    val subCategoryName: String,
    val provider: String
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            StringLookup.getDecodedStringCached("19847"),
            mapOf(
                StringLookup.getDecodedStringCached("19845") to subCategoryName,
                StringLookup.getDecodedStringCached("19846") to provider
            )
        )
    }
}
