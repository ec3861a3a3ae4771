/*
 * Carries account, issuer, newEmail and securityKey under the JSON keys named in their
 * annotations; all four are non-null var properties, so they can be reassigned after construction
 * but never set to null.
 */
package app.auth.model

import com.squareup.moshi.Json

data class SecurityKeyRequest(
    @Json(name = "account")
    var account: String,
    @Json(name = "issuer")
    var issuer: String,
    @Json(name = "newEmail")
    var newEmail: String,
    @Json(name = "securityKey")
    var securityKey: String,
)
