/*
 * Describes one field-level error inside ErrorResponse.details, read by Moshi from the keys in its
 * @Json annotations; every field may be null.
 */
package api.error

import app.strings.StringLookup
import com.squareup.moshi.Json

data class FieldError(
        @Json(name = "code") val code: String? = null,
        @Json(name = "field") val field: String? = null,
        @Json(name = "objectName") val objectName: String? = null,
        @Json(name = "defaultMessage") val defaultMessage: String? = null,
        @Json(name = "additionalData") val additionalData: List<KeyValuePair>? = null,
        @Json(name = "rejectedValue") val rejectedValue: Any? = null
) {
    override fun toString(): String {
        // Fields print in declaration order, each after a label looked up by key.
        return StringLookup.getDecodedStringCached("55063") + code + StringLookup.getDecodedStringCached("55064") + field + StringLookup.getDecodedStringCached("55065") + objectName + StringLookup.getDecodedStringCached("55066") + defaultMessage + StringLookup.getDecodedStringCached("55067") + additionalData + StringLookup.getDecodedStringCached("55068") + rejectedValue + ")"
    }
}
