/*
 * Pairs an account with its issuer; both are nullable and mapped from JSON keys.
 */
package app.auth.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class AccountIssuer(
    @Json(name = "account") var account: String? = null,
    @Json(name = "issuer") val issuer: String? = null
) {
    override fun toString(): String {
        // Null fields print as the text null.
        return StringLookup.getDecodedStringCached("47174") + account + StringLookup.getDecodedStringCached("47175") + issuer + ")"
    }
}
