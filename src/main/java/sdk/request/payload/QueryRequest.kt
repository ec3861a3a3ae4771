package sdk.request.payload

import app.model.sdk.remote.entity.RequestMetadata
import app.strings.StringDecoder
import org.json.JSONObject

/**
 * Represents a query request structure.
 * @property meta Metadata associated with the query.
 * @property queryParams The query parameters in JSON format.
 */
data class QueryRequest(
    val meta: RequestMetadata,
    val queryParams: JSONObject
) {
    /**
     * Replaces the generated data-class toString; the labels come from StringDecoder keys, and the
     * closing parenthesis is a literal.
     */
    override fun toString(): String = "${StringDecoder.getDecodedStringCached("82105")}$meta${StringDecoder.getDecodedStringCached("82106")}$queryParams)"
}
