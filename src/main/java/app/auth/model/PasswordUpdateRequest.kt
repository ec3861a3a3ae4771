/*
 * Carries the fields of a password change, with each property bound by Moshi to the JSON key named
 * in its annotation. Every property is nullable and defaults to null.
 */
package app.auth.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Only account is a var, so it alone can be reassigned after construction.
 */
data class PasswordUpdateRequest(
    @Json(name = "account")
    var account: String? = null,
    @Json(name = "issuer")
    val issuer: String? = null,
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "newPassword")
    val newPassword: String? = null,
    @Json(name = "securityKey")
    val securityKey: String? = null,
) {
    override fun toString(): String {
        // Each field value follows a text fragment fetched from StringLookup by key, and the
        // result ends with a closing parenthesis.
        return "${StringLookup.getDecodedStringCached("47129")}${account}${StringLookup.getDecodedStringCached("47130")}${issuer}${StringLookup.getDecodedStringCached("47131")}${password}${StringLookup.getDecodedStringCached("47132")}${newPassword}${StringLookup.getDecodedStringCached("47133")}${securityKey})"
    }
}
