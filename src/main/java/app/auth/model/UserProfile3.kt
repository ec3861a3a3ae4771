/*
 * When a caller omits name or email, each falls back to the same cached decoded string.
 */
package app.auth.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class UserProfile3(
    @Json(name = "name")
    val name: String? = StringDecoder.getDecodedStringCached("45755"),
    @Json(name = "email")
    val email: String? = StringDecoder.getDecodedStringCached("45755")
)
