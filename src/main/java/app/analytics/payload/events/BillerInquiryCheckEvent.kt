/*
 * Builds the analytics payload for a biller inquiry check from optional view data, sending eight
 * properties whose keys and event name are resolved through StringLookup. Every property takes one
 * shared looked-up value when the view data, or that field, is null, so each key still gets a
 * value.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup
import app.main.feature.events.presentation.model.BillerInquiryCheckViewData

internal data class BillerInquiryCheckEvent(private val billerInquiryCheckViewData: BillerInquiryCheckViewData?) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        {
            // Shared value for every property the view data does not provide
            val fallback = StringLookup.lookup("17856")
            // With a null view data, each ?. call yields null, so all eight entries take the
            // fallback; if two lookups return the same key, mapOf keeps the later value.
            val properties = mapOf(
                    StringLookup.lookup("17857") to (billerInquiryCheckViewData?.productCategoryName ?: fallback),
                    StringLookup.lookup("17858") to (billerInquiryCheckViewData?.productType ?: fallback),
                    StringLookup.lookup("17859") to (billerInquiryCheckViewData?.providerName ?: fallback),
                    StringLookup.lookup("17860") to (billerInquiryCheckViewData?.totalPrice ?: fallback),
                    StringLookup.lookup("17861") to (billerInquiryCheckViewData?.productName ?: fallback),
                    StringLookup.lookup("17862") to (billerInquiryCheckViewData?.partnerName ?: fallback),
                    StringLookup.lookup("17863") to (billerInquiryCheckViewData?.errorMessage ?: fallback),
                    StringLookup.lookup("17864") to (billerInquiryCheckViewData?.status ?: fallback)
            )
            return EventPayload(StringLookup.lookup("17865"), properties)
        }

    /**
     * A null view data shows up as the text null between the looked-up prefix and the closing
     * parenthesis.
     */
    override fun toString(): String = StringLookup.lookup("17866") + billerInquiryCheckViewData + ")"
}
