/*
 * Carries the five values of a payment request as required Strings, amount included, with a
 * toString that labels each value.
 */
package app.loan.model

import app.strings.StringDecoder

data class PaymentRequest(
    val merchantCode: String,
    val goodsCode: String,
    val phoneNumber: String,
    val amount: String,
    val transType: String
) {
    /**
     * Labels come from keys 42369 to 42373 in field order, closed by a literal ")".
     */
    override fun toString(): String =
        StringDecoder.getDecodedStringCached("42369") + merchantCode +
            StringDecoder.getDecodedStringCached("42370") + goodsCode +
            StringDecoder.getDecodedStringCached("42371") + phoneNumber +
            StringDecoder.getDecodedStringCached("42372") + amount +
            StringDecoder.getDecodedStringCached("42373") + transType + ")"
}
