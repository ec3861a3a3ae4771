/*
 * Transfer request body for Moshi: account, issuer, destination and currency default to cached
 * StringDecoder lookups, so callers supply only amount, trxId, description, securityKey and otpV2.
 */
package app.payment.model3

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class TransferRequest3(
    @Json(name = "account") val account: String = StringDecoder.getDecodedStringCached("37252"),
    @Json(name = "issuer") val issuer: String = StringDecoder.getDecodedStringCached("37253"),
    @Json(name = "destinationAccount") val destinationAccount: String = StringDecoder.getDecodedStringCached("37252"),
    @Json(name = "amount") val amount: Int,
    @Json(name = "trxId") val trxId: String,
    @Json(name = "currency") val currency: String = StringDecoder.getDecodedStringCached("37254"),
    @Json(name = "description") val description: String,
    @Json(name = "securityKey") val securityKey: String,
    @Json(name = "otpV2") val otpV2: String
)
