/*
 * Holds a sub category name and a provider name and emits them as a two-attribute analytics
 * payload under one event name resolved from StringLookup.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

/**
 * Event carrying a sub category name and a provider name.
 */
data class SubCategoryProviderEvent(
    private val subCategoryName: String,
    private val providerName: String
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        {
            // Both values are passed through as given, so empty strings reach the payload
            // unchanged.
            val eventAttributes = mapOf(
                StringLookup.getDecodedStringCached("18205") to subCategoryName,
                StringLookup.getDecodedStringCached("18206") to providerName
            )

            return EventPayload(
                eventName = StringLookup.getDecodedStringCached("18207"),
                data = eventAttributes
            )
        }
}
