/*
 * Holds an error body that Moshi fills from the JSON keys named in each @Json annotation; every
 * field is nullable with a null default, so a body missing any key still parses.
 */
package api.error

import app.strings.StringLookup
import com.squareup.moshi.Json

data class ErrorResponse(
        @Json(name = "path") val path: String? = null,
        @Json(name = "details") val details: List<FieldError>? = null,
        @Json(name = "message") val message: String? = null,
        @Json(name = "error") val error: String? = null,
        @Json(name = "status") val status: Int? = null,
        @Json(name = "timestamp") val timestamp: String? = null
) {
    override fun toString(): String {
        // Each label before a value is fetched from StringLookup by key; null fields print as
        // null.
        return StringLookup.getDecodedStringCached("54903") + path + StringLookup.getDecodedStringCached("54904") + details + StringLookup.getDecodedStringCached("54905") + message + StringLookup.getDecodedStringCached("54906") + error + StringLookup.getDecodedStringCached("54907") + status + StringLookup.getDecodedStringCached("54908") + timestamp + ")"
    }
}
