/*
 * Moshi maps a nullable id and name, and toString joins them with label texts from StringLookup.
 */
package app.payment.model3

import com.squareup.moshi.Json
import app.strings.StringLookup

/**
 * A simple id+name object.
 */
data class IdName2(

    @field:Json(name = "id")
    val id: String?,

    @field:Json(name = "name")
    val name: String?
) {
    override fun toString(): String {
        // If id or name is null, string concatenation prints it as null.
        return StringLookup.getDecodedStringCached("36200") + id + StringLookup.getDecodedStringCached("36201") + name + ")"
    }
}
