package sdk.request.payload

import org.json.JSONObject

/** What every call to the SDK's server carries: the app, the device's default parameters and the connection's use. */
open class BaseRequest(
    val appId: String,
    val defaultParams: JSONObject,
    val shouldCloseConnectionAfterRequest: Boolean = false,
) {
    constructor(request: BaseRequest) : this(request.appId, request.defaultParams, request.shouldCloseConnectionAfterRequest)

    constructor(request: BaseRequest, shouldCloseConnectionAfterRequest: Boolean) :
        this(request.appId, request.defaultParams, shouldCloseConnectionAfterRequest)

    override fun toString(): String = "BaseRequest(appId=$appId, defaultParams=$defaultParams)"
}
