/*
 * Wraps one code string as a data value with its own text form.
 */
package app.ui.loanapplication

import app.strings.StringDecoder

data class AuthCode(
    val authCode: String)
{
    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("35263") + authCode + ")"
    }
}
