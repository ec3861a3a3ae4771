/*
 * Maps a transaction's id, account, security key and issuer to JSON names through Moshi's @Json,
 * with issuer defaulting to a decoded string when the constructor call omits it.
 */
package app.payment.model4

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * TransactionAuth - Transaction identifier with account, security key and issuer.
 */
data class TransactionAuth(
    @Json(name = "trxId")
    val trxId: String,

    @Json(name = "account")
    val account: String,

    @Json(name = "securityKey")
    val securityKey: String,

    @Json(name = "issuer")
    val issuer: String = StringDecoder.getDecodedStringCached("18305") // Default
) {
    override fun toString(): String {
        // Alternates decoded labels with the four fields in declaration order, then ends with a
        // literal closing parenthesis.
        return "${StringDecoder.getDecodedStringCached("18310")}${trxId}${StringDecoder.getDecodedStringCached("18311")}${account}${StringDecoder.getDecodedStringCached("18312")}${securityKey}${StringDecoder.getDecodedStringCached("18313")}${issuer})"
    }
}
