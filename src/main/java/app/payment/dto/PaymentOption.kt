/*
 * Serializable choice of payment method with amount, partner, tenor and code, all mutable and
 * nullable. The four text fields default to the same decoded string; only amount starts as a
 * number.
 */
package app.payment.dto

import app.strings.StringDecoder
import java.io.Serializable

data class PaymentOption(
    var method: String? = StringDecoder.decode("53918"),
    var amount: Double? = 0.0,
    var partner: String? = StringDecoder.decode("53918"),
    var tenor: String? = StringDecoder.decode("53918"),
    var code: String? = StringDecoder.decode("53918")
) : Serializable {
    /**
     * Fields print in declaration order after their labels, so a null amount shows as "null".
     */
    override fun toString(): String {
        return StringDecoder.decode("53919") + method + StringDecoder.decode("53920") + amount +
            StringDecoder.decode("53921") + partner + StringDecoder.decode("53922") + tenor +
            StringDecoder.decode("53923") + code + ")"
    }
}
