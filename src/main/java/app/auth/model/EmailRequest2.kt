/*
 * Wraps a nullable email for Moshi. toString prints a StringLookup label, the email or null, and a
 * closing parenthesis.
 */
package app.auth.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class EmailRequest2 (
    @field:Json(name = "email")
    var email: String?
){
    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String  {
    var PS = StringBuilder()
    PS.append(StringLookup.getDecodedStringCached("46278")).append(email)
    PS.append(")")
    return PS.toString()
}



}
