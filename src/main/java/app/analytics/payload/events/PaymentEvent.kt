/*
 * Builds an analytics event payload for a payment. Six product and partner attributes go into one
 * map under keys obtained from StringDecoder, and the payment's result type picks the event name.
 * Each call to getMoEngageEventPayload decodes the keys again and returns a new EventPayload.
 */
package app.analytics.payload.events

import app.strings.StringDecoder
import app.biller.model.PaymentResultType
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

data class PaymentEvent(
    private val productCategoryName: String,
    private val productName: String,
    private val productType: String,
    private val productProvider: String,
    private val totalAmount: String,
    private val partnerName: String,
    private val paymentResultType: PaymentResultType
) : MoEngageEventSource {

    /**
     * The when has no else branch, so it must cover every PaymentResultType value. Adding a new
     * value stops this from compiling until a matching branch is written here.
     */
    override fun getMoEngageEventPayload(): EventPayload {
        val commonPayload = mapOf(
            StringDecoder.decode("16362") to productCategoryName,
            StringDecoder.decode("16363") to productType,
            StringDecoder.decode("16364") to productProvider,
            StringDecoder.decode("16365") to totalAmount,
            StringDecoder.decode("16366") to productName,
            StringDecoder.decode("16367") to partnerName
        )

        // The event name depends on the payment outcome; the attributes are shared.
        return when (paymentResultType) {
            PaymentResultType.SUCCESS -> EventPayload(
                StringDecoder.decode("16370"),
                commonPayload
            )
            PaymentResultType.PENDING -> EventPayload(
                StringDecoder.decode("16369"),
                commonPayload
            )
            PaymentResultType.FAILED -> EventPayload(
                StringDecoder.decode("16368"),
                commonPayload
            )
        }
    }
}
