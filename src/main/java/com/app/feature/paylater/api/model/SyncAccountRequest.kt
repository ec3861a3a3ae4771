package com.app.feature.paylater.api.model

import com.squareup.moshi.Json

/**
 * The body that links an existing PayLater account: the OTP the partner sent, the account and the
 * device's location.
 */
data class SyncAccountRequest(
    @Json(name = "otp")
    val otp: String,
    @Json(name = "account_id")
    val account_id: String?,
    @Json(name = "latitude")
    val latitude: String,
    @Json(name = "longitude")
    val longitude: String
)
