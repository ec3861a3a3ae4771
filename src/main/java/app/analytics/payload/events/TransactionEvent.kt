/*
 * Builds an analytics event payload for a transaction. It maps twelve attributes under keys
 * obtained from StringDecoder and sends them under one fixed event name. Seven attributes are
 * required and five have defaults. The defaults are decoded when the constructor runs, while the
 * keys and the event name are decoded on every call.
 */
package app.analytics.payload.events

import app.strings.StringDecoder
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/**
 * discount and voucherCode share one default id, as do productQty and totalQuantity, so leaving
 * out both of a pair gives them equal values. Data-class equality still compares all twelve
 * private fields.
 */
data class TransactionEvent(
    private val categoryName: String,
    private val subCategoryName: String,
    private val brandName: String,
    private val transactionId: String,
    private val transactionAmount: String,
    private val transactionDate: String,
    private val productName: String,
    private val discount: String = StringDecoder.decode("17890"),
    private val productQty: String = StringDecoder.decode("17891"),
    private val totalQuantity: String = StringDecoder.decode("17891"),
    private val paymentMethod: String = StringDecoder.decode("17892"),
    private val voucherCode: String = StringDecoder.decode("17890")
) : MoEngageEventSource {

    /**
     * mapOf keeps insertion order, so the payload follows the order written here rather than the
     * constructor's. Renaming constructor parameters leaves the emitted keys unchanged.
     */
    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            StringDecoder.decode("17917"),
            mapOf(
                StringDecoder.decode("17905") to categoryName,
                StringDecoder.decode("17906") to subCategoryName,
                StringDecoder.decode("17907") to brandName,
                StringDecoder.decode("17908") to transactionId,
                StringDecoder.decode("17909") to transactionDate,
                StringDecoder.decode("17910") to transactionAmount,
                StringDecoder.decode("17911") to discount,
                StringDecoder.decode("17912") to paymentMethod,
                StringDecoder.decode("17913") to productName,
                StringDecoder.decode("17914") to productQty,
                StringDecoder.decode("17915") to voucherCode,
                StringDecoder.decode("17916") to totalQuantity
            )
        )
    }
}
