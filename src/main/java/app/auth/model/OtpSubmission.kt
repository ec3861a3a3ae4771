/*
 * Moshi request body that submits an OTP for a phone number, together with adsId and an optional
 * location.
 */
package app.auth.model

import com.squareup.moshi.Json

data class OtpSubmission(
        @field:Json(name = "phoneNumber")
        var phoneNumber: String,
        @field:Json(name = "otpValue")
        val otpValue: String,
        @field:Json(name = "adsId")
        var adsId: String,
        @field:Json(name = "latitude")
        var latitude: String? = null,
        @field:Json(name = "longitude")
        var longitude: String? = null)
