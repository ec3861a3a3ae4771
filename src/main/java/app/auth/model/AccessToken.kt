/*
 * Moshi maps the expiry, token and access JSON fields of a token payload into this class.
 */
package app.auth.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class AccessToken(
    @Json(name = "expiry")
    val expiry: String,
    @Json(name = "token")
    val token: String,
    @Json(name = "access")
    val access: String
){
    /**
     * This replaces the generated data-class toString, and the literal text between the fields
     * comes from StringDecoder lookups by key.
     */
    override fun toString(): String {
        return "${StringDecoder.getDecodedStringCached("49068")}$expiry${StringDecoder.getDecodedStringCached("49069")}$token${StringDecoder.getDecodedStringCached("49070")}$access)"
    }
}
