/*
 * Bundles an issuer, transaction id, OTP and security key into one Moshi-mapped request body.
 */
package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Issuer defaults to a looked-up string, so callers may omit it and pass the other three fields by
 * name.
 */
data class OtpRequest(
    @Json(name = "issuer")
    val issuer: String = StringLookup.getDecodedStringCached("36877"),

    @Json(name = "trxId")
    val trxId: String,

    @Json(name = "otp")
    val otp: String,

    @Json(name = "securityKey")
    val securityKey: String
) {
    override fun toString() =
        StringLookup.getDecodedStringCached("36882") + issuer + StringLookup.getDecodedStringCached("36883") + trxId + StringLookup.getDecodedStringCached("36884") + otp + StringLookup.getDecodedStringCached("36885") + securityKey + ")"
}
