/*
 * Builds a name-and-phone recipient from a transaction record; toString joins both behind decoded
 * labels.
 */
package ui.checkout.payment

import app.strings.StringDecoder
import app.payment.model4.TransactionRecord

data class Recipient(
    val name: String,
    val phone: String
) {
    override fun toString(): String =
        StringDecoder.getDecodedStringCached("28888") + name +
            StringDecoder.getDecodedStringCached("28889") + phone +
            ")"

    companion object {
        fun from(source: TransactionRecord): Recipient {
            // One decoded fallback stands in for both a null destination name and a null order id.
            val fallback = StringDecoder.getDecodedStringCached("28817")
            return Recipient(
                name = source.getDestName() ?: fallback,
                phone = source.getOrderId() ?: fallback
            )
        }
    }
}
