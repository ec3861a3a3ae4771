/*
 * Reports a sub-category and a product type as an event whose two properties hold the constructor
 * strings unchanged under decoded keys.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

data class ProductTypeEvent(
    private val subCategoryName: String,private val productType:String) :
    MoEngageEventSource {
    override fun toString(): String {
        // Overrides the data class default so that the labels come from decoded ids; both values
        // are non-null, so the text never contains "null".
        return StringDecoder.getDecodedStringCached("19913")+subCategoryName+StringDecoder.getDecodedStringCached("19914")+productType+")"
    }

    override fun getMoEngageEventPayload(): EventPayload {
        val properties = mapOf<String, Any>(
            StringDecoder.getDecodedStringCached("19910") to subCategoryName,
            StringDecoder.getDecodedStringCached("19911") to productType
        )
        return EventPayload(StringDecoder.getDecodedStringCached("19912"), properties)
    }
}
