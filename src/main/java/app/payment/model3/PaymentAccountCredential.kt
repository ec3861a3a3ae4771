/*
 * Holds an account credential payload mapped to JSON by Moshi. Only securityKey has no default, so
 * it is the one argument every caller must supply. account, accountName, accountNumber and
 * bankCode default to the same looked-up string, issuer defaults to a different one, and regionId
 * defaults to null.
 */
package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

// Data class for account credential payload
data class PaymentAccountCredential(
    @Json(name = "account")
    val account: String = StringLookup.getDecodedStringCached("37626"),
    @Json(name = "securityKey")
    val securityKey: String,
    @Json(name = "issuer")
    val issuer: String = StringLookup.getDecodedStringCached("37627"),
    @Json(name = "accountName")
    val accountName: String = StringLookup.getDecodedStringCached("37626"),
    @Json(name = "accountNumber")
    val accountNumber: String = StringLookup.getDecodedStringCached("37626"),
    @Json(name = "bankCode")
    val bankCode: String = StringLookup.getDecodedStringCached("37626"),
    @Json(name = "regionId")
    val regionId: Int? = null
) {
    /**
     * Appends each of the seven properties, securityKey included, after its own looked-up label,
     * following the constructor order, and ends the text with ")".
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("37634") + account + StringLookup.getDecodedStringCached("37635") + securityKey + StringLookup.getDecodedStringCached("37636") + issuer + StringLookup.getDecodedStringCached("37637") + accountName + StringLookup.getDecodedStringCached("37638") + accountNumber + StringLookup.getDecodedStringCached("37639") + bankCode + StringLookup.getDecodedStringCached("37640") + regionId + ")"
    }
}
