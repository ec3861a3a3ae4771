/*
 * Holds a code string that Moshi maps to and from the JSON key authCode.
 */
package app.ui.loanapplication

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class AuthCodeDto(
    @field:Json(name = "authCode")
    val authCode: String)
{
    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("35924") + authCode + ")"
    }
}
