package sdk.request.payload

import org.json.JSONObject

/** What every call to the SDK's server carries: the app, the device's default parameters and the connection's use. */
open class BaseRequest(
    val appId: String,
    val defaultParams: JSONObject,
    val shouldCloseConnectionAfterRequest: Boolean = false,
    val networkDataEncryptionKey: String? = null,
) {
    constructor(request: BaseRequest) :
        this(request.appId, request.defaultParams, request.shouldCloseConnectionAfterRequest, request.networkDataEncryptionKey)

    constructor(request: BaseRequest, shouldCloseConnectionAfterRequest: Boolean) :
        this(request.appId, request.defaultParams, shouldCloseConnectionAfterRequest, request.networkDataEncryptionKey)

    override fun toString(): String = "BaseRequest(appId=$appId, defaultParams=$defaultParams)"
}
