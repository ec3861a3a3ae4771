/*
 * Turns request objects into the JSON bodies of the server calls, each body built as a new
 * JSONObject.
 */
package sdk.network.api

import org.json.JSONObject
import sdk.request.payload.ConfigRequest
import sdk.request.payload.DataRequest
import sdk.request.payload.IdentifiedRequest
import sdk.request.payload.PayloadRequest
import sdk.request.payload.RegisterUserRequest

/** Builds the JSON bodies of the SDK's calls from their requests. */
internal class RequestPayloadBuilder {

    fun deviceAuthorizationEncryptedPayload(appId: String): JSONObject = JSONObject().put("app_id", appId)

    /**
     * A null deviceId makes put drop the device_id key, so the body then holds only query_params.
     */
    fun configApiPayload(request: ConfigRequest): JSONObject =
        JSONObject().put("query_params", request.defaultParams).put("device_id", request.deviceId)

    /**
     * queryParams is copied through its text before unique_id is added, so the request keeps its
     * own object unchanged; queryParams {"os":"x"} with uniqueId "u1" gives
     * {"query_params":{"os":"x","unique_id":"u1"}}.
     */
    fun buildDeleteUserPayload(request: PayloadRequest): JSONObject = JSONObject()
        .put("query_params", JSONObject(request.payload.queryParams.toString()).put("unique_id", request.payload.uniqueId))

    fun buildDeviceAddPayload(request: IdentifiedRequest): JSONObject = JSONObject()
        .put("query_params", request.payload.queryParams)
        .put("device_info", request.payload.deviceInfo)

    fun buildRegisterUserPayload(request: RegisterUserRequest): JSONObject =
        JSONObject().put("query_params", request.defaultParams).put("data", request.data)

    fun buildUnregisterUserPayload(request: DataRequest): JSONObject =
        JSONObject().put("query_params", request.payload.queryParams).put("data", request.data)
}
