package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.biller.model.PaymentResultType
import app.strings.StringLookup

/**
 * Analytics event for product payment data
 *
 * @property productCategoryName Name of the product category.
 * @property productName Name of the product.
 * @property productType Type of the product.
 * @property productProvider Provider of the product purchased.
 * @property totalAmount Total amount of the payment.
 * @property partnerName Name of the partner.
 * @property paymentResultType [PaymentResultType]
 */
data class ProductPaymentEvent(
    private val productCategoryName: String,
    private val productName: String,
    private val productType: String,
    private val productProvider: String,
    private val totalAmount: String,
    private val partnerName: String,
    private val paymentResultType: PaymentResultType
) : MoEngageEventSource {
    /**
     * Event name and attribute keys are fetched from StringLookup by ID on each call. Values pass
     * through unchanged, so empty strings are still sent.
     */
    override fun getMoEngageEventPayload(): EventPayload {
        // mapOf keeps the last value when two keys are equal, so all six looked-up keys must
        // differ or an attribute is lost.
        return EventPayload(
            eventName = StringLookup.getDecodedStringCached("16696"),
            data = mapOf(
                StringLookup.getDecodedStringCached("16690") to productCategoryName,
                StringLookup.getDecodedStringCached("16691") to productType,
                StringLookup.getDecodedStringCached("16692") to productProvider,
                StringLookup.getDecodedStringCached("16693") to totalAmount,
                StringLookup.getDecodedStringCached("16694") to productName,
                StringLookup.getDecodedStringCached("16695") to partnerName,
            )
        )
    }
}
