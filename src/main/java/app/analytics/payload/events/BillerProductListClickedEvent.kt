/*
 * Builds the analytics payload for a click on a biller product list item, mapping four fields of a
 * nullable ProductDetails to looked-up keys. A null field, or a null ProductDetails, is sent as
 * the shared fallback value instead.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup
import main.app.module.feature.data.product.ProductDetails

internal data class BillerProductListClickedEvent(private val billerProductListClickedViewData: ProductDetails?) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        {
            // Shared value for every property the view data does not provide
            val fallback = StringLookup.lookup("19420")
            // Only these four fields are read, so the rest of ProductDetails is left out of the
            // event.
            val properties = mapOf(
                    StringLookup.lookup("19421") to (billerProductListClickedViewData?.productCategoryName ?: fallback),
                    StringLookup.lookup("19422") to (billerProductListClickedViewData?.productType ?: fallback),
                    StringLookup.lookup("19423") to (billerProductListClickedViewData?.providerName ?: fallback),
                    StringLookup.lookup("19424") to (billerProductListClickedViewData?.productName ?: fallback)
            )
            return EventPayload(StringLookup.lookup("19425"), properties)
        }

    override fun toString(): String = StringLookup.lookup("19426") + billerProductListClickedViewData + ")"
}
