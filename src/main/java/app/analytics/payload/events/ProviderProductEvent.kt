/*
 * Reports a sub-category, provider and product choice as an event. The payload maps three decoded
 * keys to the three non-null constructor values. toString interleaves the same values with three
 * decoded labels and ends with a closing parenthesis.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

data class ProviderProductEvent(
    val subCategoryName: String,
    val providerName: String,
    val productName: String
) :
    MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        val properties = mapOf<String, Any>(
            StringDecoder.getDecodedStringCached("18830") to subCategoryName,
            StringDecoder.getDecodedStringCached("18831") to providerName,
            StringDecoder.getDecodedStringCached("18832") to productName
        )
        // The event name comes from its own decoded id, separate from the three property key ids
        // above.
        return EventPayload(StringDecoder.getDecodedStringCached("18833"), properties)
    }

    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("18834")+subCategoryName+StringDecoder.getDecodedStringCached("18835")+providerName+StringDecoder.getDecodedStringCached("18836")+productName+")"
    }


}
