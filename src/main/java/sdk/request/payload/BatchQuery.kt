/*
 * Holds batch data and query parameters as two JSON objects.
 */
package sdk.request.payload

import app.strings.StringDecoder
import org.json.JSONObject

data class BatchQuery(
    val batchData: JSONObject,
    val queryParams: JSONObject
) {
    /**
     * Labels come from cached StringDecoder lookups; only the closing parenthesis is literal.
     */
    override fun toString(): String =
        "${StringDecoder.getDecodedStringCached("81821")}$batchData${StringDecoder.getDecodedStringCached("81822")}$queryParams)"
}
