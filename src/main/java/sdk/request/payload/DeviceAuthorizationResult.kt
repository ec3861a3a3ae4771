package sdk.request.payload

/** The server's answer to a device authorization: the token it issued, if any, and the HTTP code. */
internal data class DeviceAuthorizationResult(val isSuccess: Boolean, val authToken: String?, val responseCode: Int)
