/*
 * Holds an id and name pair that Moshi reads from JSON; both accept null.
 */
package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

data class IdName(
    @Json(name = "id")
    val id: String?,

    @Json(name = "name")
    val name: String?
) {
    /**
     * A null field appears as the text "null".
     */
    override fun toString() =
        StringLookup.getDecodedStringCached("36360") + id + StringLookup.getDecodedStringCached("36361") + name + ")"
}
