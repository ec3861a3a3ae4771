/*
 * Immutable Moshi model for a transfer to a destination bank account, carrying the account, trxId,
 * currency, description, amount and securityKey.
 */
package app.payment.model3

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * If issuer is not given, it defaults to what StringDecoder.getDecodedStringCached returns for its
 * fixed key; amount comes after it with no default, so positional calls must also pass issuer, or
 * else name amount.
 */
data class TransferRequest(
    @Json(name = "account") val account: String,
    @Json(name = "destinationBankAccount") val destinationBankAccount: String,
    @Json(name = "destinationBankCode") val destinationBankCode: String,
    @Json(name = "destinationCustName") val destinationCustName: String,
    @Json(name = "trxId") val trxId: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "description") val description: String,
    @Json(name = "securityKey") val securityKey: String,
    @Json(name = "issuer") val issuer: String = StringDecoder.getDecodedStringCached("36579"),
    @Json(name = "amount") val amount: Double
)
