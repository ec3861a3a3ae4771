/*
 * Carries the account, issuer and activity id for an OTP exchange plus an otp code that stays null
 * unless supplied; only account can be reassigned.
 */
package app.auth.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class OtpRequest(
    @Json(name = "account")
    var account: String = StringDecoder.decode("48228"),
    @Json(name = "issuer")
    val issuer: String = StringDecoder.decode("48228"),
    @Json(name = "activityId")
    val activityId: String = StringDecoder.decode("48228"),
    @Json(name = "otp")
    val otp: String? = null
)
