/*
 * Holds an immutable, Moshi-mapped account and securityKey pair; toString joins both values
 * between decoded string segments.
 */
package app.loan.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class AccountCredentials(
    @Json(name = "account") val account: String,
    @Json(name = "securityKey") val securityKey: String
) {
    override fun toString() = StringDecoder.getDecodedStringCached("41655") + account + StringDecoder.getDecodedStringCached("41656") + securityKey + ")"
}
