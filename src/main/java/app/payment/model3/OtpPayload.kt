/*
 * Carries an OTP value and a version flag under same-named JSON keys.
 */
package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * The flag defaults to false and stays mutable.
 */
data class OtpPayload(
    @Json(name = "otpValue")
    val otpValue: String,
    @Json(name = "isNewOtpVersion")
    var isNewOtpVersion: Boolean = false
) {

    override fun toString() =
        StringLookup.getDecodedStringCached("36793") + otpValue + StringLookup.getDecodedStringCached("36794") + isNewOtpVersion + ")"
}
