package app.auth.model

import com.squareup.moshi.Json

/**
 * Both fields default to null, so an empty object leaves otpValid undecided.
 */
data class OtpStatus(
    @Json(name = "phoneNumber")
    var phoneNumber: String? = null,

    @Json(name = "otpValid")
    val otpValid: Boolean? = null
)
