package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Callers must supply trxId, otp and securityKey. issuer falls back to a fixed lookup string when
 * left out.
 */
data class OtpRequest(
    @Json(name = "issuer")
    val issuer: String = StringLookup.STRING_36877,

    @Json(name = "trxId")
    val trxId: String,

    @Json(name = "otp")
    val otp: String,

    @Json(name = "securityKey")
    val securityKey: String
) {
    override fun toString() =
        StringLookup.STRING_36882 + issuer + StringLookup.STRING_36883 + trxId + StringLookup.STRING_36884 + otp + StringLookup.STRING_36885 + securityKey + ")"
}
