/*
 * Reports a sub-category, provider and product type as an event, mapping three decoded keys to the
 * constructor strings unchanged. toString builds its text from three decoded labels and the
 * values, ending with a closing parenthesis.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

data class SubCategoryProviderEvent5(
    val subCategoryName: String,
    val provider: String,
    val productType: String
) :
    MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        // All three values are non-null strings, so unlike the biller inquiry event no key needs a
        // fallback.
        val properties = mapOf<String, Any>(
            StringDecoder.getDecodedStringCached("17226") to subCategoryName,
            StringDecoder.getDecodedStringCached("17227") to provider,
            StringDecoder.getDecodedStringCached("17228") to productType
        )
        return EventPayload(StringDecoder.getDecodedStringCached("17229"), properties)
    }

    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("17230")+subCategoryName+StringDecoder.getDecodedStringCached("17231")+provider+StringDecoder.getDecodedStringCached("17232")+productType+")"
    }


}
