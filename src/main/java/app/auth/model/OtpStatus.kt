/*
 * Moshi model pairing a phone number with an OTP validity flag; both fields are nullable.
 */
package app.auth.model

import com.squareup.moshi.Json

data class OtpStatus(
        @field:Json(name = "phoneNumber")
        var phoneNumber: String? = null,
        @field:Json(name = "otpValid")
        val otpValid: Boolean? = null)
