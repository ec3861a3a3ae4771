/*
 * Adds a request id and a PayloadData payload to a wrapped BaseRequest.
 */
package sdk.request.payload

class IdentifiedRequest(
    val baseRequest: BaseRequest,
    val requestId: String,
    val payload: PayloadData
) : BaseRequest(baseRequest)
