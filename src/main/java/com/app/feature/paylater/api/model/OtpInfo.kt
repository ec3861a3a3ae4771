package com.app.feature.paylater.api.model

import com.squareup.moshi.Json

/**
 * The answer to an account-link OTP request: the id under which the OTP is then confirmed.
 */
data class OtpInfo(
    @Json(name = "otpId")
    val otpId: String? = null
)
