/*
 * Packs product, provider and category name into one analytics event with three attributes.
 */
package app.analytics.payload

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

data class ProductPayload(private val product : String, private val provider : String, private val productCategoryName : String) : MoEngageEventSource{
    override fun getMoEngageEventPayload(): EventPayload {
        // The three keys come from different decoded ids; if two decoded to the same text, mapOf
        // would keep only the later value.
        val map = mapOf(StringDecoder.decode("16164") to product,
            StringDecoder.decode("16165") to provider,
            StringDecoder.decode("16166") to productCategoryName)
        return EventPayload(StringDecoder.decode("16167"), map)
    }
}
