/*
 * Moshi maps contact details, the device's manufacturer, model and OS, and the auth code and state
 * to JSON keys of the same names. promoCode and additionalData are nullable but have no defaults,
 * so callers must pass them, even if only as null.
 */
package app.identity.model

import com.squareup.moshi.Json

data class RegisterRequest(
    @Json(name = "email") val email: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "promoCode") val promoCode: String?,
    @Json(name = "channel") val channel: String,
    @Json(name = "manufacture") val manufacture: String,
    @Json(name = "model") val model: String,
    @Json(name = "os") val os: String,
    @Json(name = "authCode") val authCode: String,
    @Json(name = "state") val state: String,
    @Json(name = "additionalData") val additionalData: ConsentRequest?,
)
