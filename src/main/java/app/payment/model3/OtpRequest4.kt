/*
 * Request body for OTP submission; Moshi writes each property under the JSON key of the same name.
 */
package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * trxId, otp and securityKey are required; account and issuer default to texts looked up by key.
 */
data class OtpRequest4(

    @Json(name = "trxId")
    val trxId: String,
    @Json(name = "otp")
    val otp: String,
    @Json(name = "securityKey")
    val securityKey: String,
    @Json(name = "account")
    val account: String = StringLookup.lookup("34124"),
    @Json(name = "issuer")
    val issuer: String = StringLookup.lookup("34125")
) {
    override fun toString(): String {
        return StringLookup.lookup("34131") + trxId + StringLookup.lookup("34132") + otp +
                StringLookup.lookup("34133") + securityKey + StringLookup.lookup("34134") + account +
                StringLookup.lookup("34135") + issuer + ")"
    }
}
