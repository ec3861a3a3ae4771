/*
 * Immutable record of a token's id, expiry, type and value, each null unless given; toString
 * prints all four after decoded labels.
 */
package app.payment.dto

import app.strings.StringDecoder

data class PaymentToken(
    val tokenId: Int? = null,
    val expiry: String? = null,
    val type: String? = null,
    val token: String? = null
) {
    override fun toString(): String {
        return StringDecoder.decode("54230") + tokenId + StringDecoder.decode("54231") + expiry +
            StringDecoder.decode("54232") + type + StringDecoder.decode("54233") + token + ")"
    }
}
