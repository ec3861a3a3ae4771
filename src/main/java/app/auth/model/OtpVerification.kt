/*
 * Bundles the entered one-time password with an adsId and a reference number, all required and
 * serialized under matching JSON names.
 */
package app.auth.model

import com.squareup.moshi.Json

data class OtpVerification(

    @Json(name = "otp")
    val otp: String,

    @Json(name = "adsId")
    val adsId: String,

    @Json(name = "referenceNumber")
    val referenceNumber: String

)
