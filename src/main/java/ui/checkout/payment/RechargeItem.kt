/*
 * Holds one recharge product read from JSON by Moshi; toString joins all five fields behind
 * decoded labels.
 */
package ui.checkout.payment

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class RechargeItem(
    @field:Json(name = "name") var denom: String,
    @field:Json(name = "code") var productCode: String,
    @field:Json(name = "sellPrice") var sellPrice: String,
    @field:Json(name = "type") var type: String,
    @field:Json(name = "beneficiaryNumber") var beneficiaryNumber: String
) {
    override fun toString(): String =
        StringDecoder.getDecodedStringCached("28565") + denom +
            StringDecoder.getDecodedStringCached("28566") + productCode +
            StringDecoder.getDecodedStringCached("28567") + sellPrice +
            StringDecoder.getDecodedStringCached("28568") + type +
            StringDecoder.getDecodedStringCached("28569") + beneficiaryNumber +
            ")"
}
