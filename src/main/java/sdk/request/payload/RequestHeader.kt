/*
 * Carries a unique id, a request id and JSON query parameters, all visible only within the module.
 */
package sdk.request.payload

import app.strings.StringDecoder
import org.json.JSONObject

internal data class RequestHeader(
    internal val uniqueId: String,
    internal val requestId: String,
    internal val queryParams: JSONObject
) {
    /**
     * Field labels are cached StringDecoder lookups.
     */
    override fun toString(): String =
        "${StringDecoder.getDecodedStringCached("81107")}$uniqueId${StringDecoder.getDecodedStringCached("81108")}$requestId${StringDecoder.getDecodedStringCached("81109")}$queryParams)"
}
