/*
 * Carries a bill payment request whose fields map to the JSON keys named in Moshi's field
 * annotations. Every field is an optional string except issuer, whose default value comes from
 * StringLookup.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Only billerId and issuer are var, so only those two can be reassigned after construction.
 */
data class BillPaymentRequest(
    @field:Json(name = "billerId")
    var billerId: String? = null,
    @field:Json(name = "contractNo")
    val contractNo: String? = null,
    @field:Json(name = "periodOfMonths")
    val periodOfMonths: String? = null,
    @field:Json(name = "phoneNo")
    val phoneNo: String?= null,
    @field:Json(name = "account")
    val account: String?= null,
    @field:Json(name = "securityKey")
    val securityKey: String?= null,
    @field:Json(name = "trxId")
    val trxId: String? = null,
    @field:Json(name = "issuer")
    var issuer: String = StringLookup.getDecodedStringCached("22929")
) {
    /**
     * A StringLookup label comes before each field in declaration order, and a null field prints
     * as "null".
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("22932") + billerId + StringLookup.getDecodedStringCached("22933") + contractNo + StringLookup.getDecodedStringCached("22934") + periodOfMonths + StringLookup.getDecodedStringCached("22935") + phoneNo + StringLookup.getDecodedStringCached("22936") + account + StringLookup.getDecodedStringCached("22937") + securityKey + StringLookup.getDecodedStringCached("22938") + trxId + StringLookup.getDecodedStringCached("22939") + issuer +")"
    }
}
