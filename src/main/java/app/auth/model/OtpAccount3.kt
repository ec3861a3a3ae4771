/*
 * Moshi-mapped OTP account record; all five string fields are non-null, so JSON lacking any fails
 * parsing.
 */
package app.auth.model

import com.squareup.moshi.Json

data class OtpAccount3(
    @Json(name = "name")
    val name: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "account")
    val account: String,
    @Json(name = "securityKey")
    val securityKey: String,
    @Json(name = "issuer")
    val issuer: String,
)
