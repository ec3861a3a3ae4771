/*
 * Moshi-mapped pair of optional account and issuer strings.
 */
package app.auth.model

import com.squareup.moshi.Json

data class OtpAccountInfo(
    @Json(name="account")
    var account: String? = null,
    @Json(name="issuer")
    val issuer: String? = null
)
