/*
 * Adds a RequestHeader payload to a wrapped BaseRequest, which is passed to BaseRequest's
 * constructor.
 */
package sdk.request.payload

internal class PayloadRequest(val baseRequest: BaseRequest, val payload: RequestHeader) : BaseRequest(baseRequest)
