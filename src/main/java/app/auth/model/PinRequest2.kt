/*
 * Moshi request body holding a single pin field; its default value and toString prefix both come
 * from StringLookup.
 */
package app.auth.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class PinRequest2(
    @Json(name = "pin")
    var pin: String = StringLookup.getDecodedStringCached("46650")
) {
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("46653") + pin + ")"
    }
}
