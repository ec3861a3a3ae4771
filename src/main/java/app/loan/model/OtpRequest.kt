/*
 * Carries an OTP value with an ads id and latitude and longitude strings, each mapped by a Moshi
 * Json annotation to a key of the same name.
 */
package app.loan.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * OTP验证请求数据模型
 */
data class OtpRequest(
    @Json(name = "otpValue")
    val otpValue: String,
    
    @Json(name = "adsId")
    val adsId: String,
    
    @Json(name = "latitude")
    val latitude: String,
    
    @Json(name = "longitude")
    val longitude: String,
) {
    override fun toString(): String {
        // Each decoded fragment is followed by a raw value, so the OTP value appears in the text,
        // and the result closes with a parenthesis.
        return StringDecoder.decode("45220") + otpValue + StringDecoder.decode("45221") + adsId +
            StringDecoder.decode("45222") + latitude + StringDecoder.decode("45223") + longitude + ")"
    }
}
