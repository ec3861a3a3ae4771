/*
 * Wraps a phone value built from a transaction record.
 */
package ui.checkout.payment

import app.strings.StringDecoder
import app.payment.model4.TransactionRecord

data class PhoneRecipient(val phone: String) {
    override fun toString(): String =
        StringDecoder.getDecodedStringCached("29069") + phone + ")"

    companion object {
        /**
         * Phone comes from the record's order id, or a decoded fallback when that is null.
         */
        fun from(source: TransactionRecord) =
            PhoneRecipient(phone = source.getOrderId() ?: StringDecoder.getDecodedStringCached("29033"))
    }
}
