/*
 * Describes one payment request as immutable, Moshi-mapped fields. amount and fee are whole-number
 * Ints, and merchantCode falls back to a decoded constant. toString renders all nine values.
 */
package app.loan.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class PaymentRequest2(
    @Json(name = "merchantCode") val merchantCode: String = StringDecoder.getDecodedStringCached("41823"),
    @Json(name = "goodsCode") val goodsCode: String,
    @Json(name = "mobile") val mobile: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "transType") val transType: String,
    @Json(name = "tenor") val tenor: String,
    @Json(name = "fee") val fee: Int,
    @Json(name = "itemName") val itemName: String,
    @Json(name = "itemType") val itemType: String
) {
    /**
     * Places the nine field values, in declaration order, between decoded segments and closes with
     * ")".
     */
    override fun toString() = StringDecoder.getDecodedStringCached("41831") + merchantCode + StringDecoder.getDecodedStringCached("41832") + goodsCode + StringDecoder.getDecodedStringCached("41833") + mobile + StringDecoder.getDecodedStringCached("41834") + amount + StringDecoder.getDecodedStringCached("41835") + transType + StringDecoder.getDecodedStringCached("41836") + tenor + StringDecoder.getDecodedStringCached("41837") + fee + StringDecoder.getDecodedStringCached("41838") + itemName + StringDecoder.getDecodedStringCached("41839") + itemType + ")"
}
