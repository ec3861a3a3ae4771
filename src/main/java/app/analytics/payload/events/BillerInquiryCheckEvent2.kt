/*
 * Builds an analytics event payload from optional biller inquiry view data. Each property key is
 * looked up by numeric id through the cached string decoder and paired with one field of the view
 * data. When the view data or that field is null, the shared decoded fallback string is used
 * instead. The event name and the toString prefix also come from decoded ids.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder
import app.main.feature.events.presentation.model.BillerInquiryCheckViewData

data class BillerInquiryCheckEvent2(
    private val billerInquiryCheckViewData: BillerInquiryCheckViewData?,
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        // This value is decoded once and reused for all eight properties, so a null view data
        // yields eight values that all equal this fallback.
        val fallback = StringDecoder.getDecodedStringCached("18000")
        val payload = mapOf(
            StringDecoder.getDecodedStringCached("18001") to (billerInquiryCheckViewData?.productType
                ?: fallback),
            StringDecoder.getDecodedStringCached("18002") to (billerInquiryCheckViewData?.providerName
                ?: fallback),
            StringDecoder.getDecodedStringCached("18003") to (billerInquiryCheckViewData?.partnerName
                ?: fallback),
            StringDecoder.getDecodedStringCached("18004") to (billerInquiryCheckViewData?.productName
                ?: fallback),
            StringDecoder.getDecodedStringCached("18005") to (billerInquiryCheckViewData?.errorMessage
                ?: fallback),
            StringDecoder.getDecodedStringCached("18006") to (billerInquiryCheckViewData?.totalPrice
                ?: fallback),
            StringDecoder.getDecodedStringCached("18007") to (billerInquiryCheckViewData?.status
                ?: fallback),
            StringDecoder.getDecodedStringCached("18008") to (billerInquiryCheckViewData?.productCategoryName
                ?: fallback)
        )
        return EventPayload(StringDecoder.getDecodedStringCached("18009"), payload)
    }

    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("18010")+billerInquiryCheckViewData+")"
    }
}
