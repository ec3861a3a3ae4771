/*
 * Extends BaseRequest with a request id, a QueryRequest payload and a data string, passing the
 * wrapped request to BaseRequest's constructor.
 */
package sdk.request.payload

import app.strings.StringDecoder

internal data class DataRequest(
    val baseRequest: BaseRequest,
    val requestId: String,
    val payload: QueryRequest,
    val data: String
) : BaseRequest(baseRequest) {
    /**
     * Labels between the fields are cached StringDecoder lookups.
     */
    override fun toString(): String =
        "${StringDecoder.getDecodedStringCached("82182")}$baseRequest${StringDecoder.getDecodedStringCached("82183")}$requestId${StringDecoder.getDecodedStringCached("82184")}$payload${StringDecoder.getDecodedStringCached("82185")}$data)"
}
