/*
 * Moshi maps a single signature string, whose default value comes from a StringLookup key.
 * toString puts a looked-up prefix before the value.
 */
package app.payment.model3

import com.squareup.moshi.Json
import app.strings.StringLookup

/**
 * Holds a signature value.
 */
data class Signature(

    @field:Json(name = "signature")
    val signature: String = StringLookup.getDecodedStringCached("35603")
) {
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("35605") + signature + ")"
    }
}
