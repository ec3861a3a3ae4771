/*
 * Wraps a product category, product type and provider name into a three-property analytics payload
 * under looked-up keys. No fallbacks are needed because the parameters are non-null String types,
 * and toString interleaves looked-up separators with the three values.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

internal data class ProductCategoryTypeProviderEvent(
        private val productCategory: String,
        private val productType: String,
        private val providerName: String) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        {
            // Values are sent exactly as given, so an empty string is passed through unchanged
            // rather than replaced.
            val properties = mapOf(
                    StringLookup.lookup("18058") to productCategory,
                    StringLookup.lookup("18059") to productType,
                    StringLookup.lookup("18060") to providerName
            )
            return EventPayload(StringLookup.lookup("18061"), properties)
        }

    override fun toString(): String = StringLookup.lookup("18062") + productCategory + StringLookup.lookup("18063") + productType +
            StringLookup.lookup("18064") + providerName + ")"
}
