/*
 * Moshi-mapped login request whose fields are all nullable and default to null, except data.
 */
package app.auth.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * data defaults to StringLookup.getDecodedStringCached's result, evaluated on each construction
 * that omits it.
 */
data class LoginRequest2(
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "claim")
    val claim: String? = null,
    @Json(name = "grantType")
    val grantType: String? = null,
    @Json(name = "data")
    val data: String? = StringLookup.getDecodedStringCached("47015")
)
