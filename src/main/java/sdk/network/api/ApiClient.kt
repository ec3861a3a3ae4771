/*
 * Builds and sends the SDK's backend HTTP calls: device authorization, token verification, config
 * fetch, device add, user register, unregister and delete, report add and remote-log upload. Each
 * internal method appends path segments to NetworkHelper.baseUriBuilder, builds a RequestBuilder
 * with headers and a payload, and passes the result to ApiRequestExecutor, returning its
 * ApiResponse. Most calls get their builder from NetworkHelper.createRequestBuilder, using the
 * shared DeviceAuthManager and the request's encryption key. The two authorization calls build a
 * RequestBuilder directly. Each internal method catches any Throwable and logs it with the class
 * tag; all except sendLog then return ErrorResponse(-100, ...) instead of throwing.
 */
package sdk.network.api

import app.strings.StringLookup.getDecodedStringCached
import app.device.auth.DeviceAuthManager
import app.model.SdkInstance
import app.model.remote.RemoteLog
import sdk.request.payload.ConfigRequest
import sdk.request.payload.DataRequest
import sdk.request.payload.IdentifiedRequest
import sdk.request.payload.PayloadRequest
import sdk.request.payload.RegisterUserRequest
import sdk.request.payload.RemoteLogRequest
import sdk.request.payload.ReportAddRequest
import sdk.core.instance.network.ApiRequestExecutor
import sdk.core.instance.network.ApiResponse
import sdk.core.instance.network.ErrorResponse
import sdk.core.instance.network.HttpMethod
import sdk.core.instance.network.RequestBuilder
import sdk.core.instance.network.ContentHeaderInterceptor
import sdk.core.instance.network.UserAgentInterceptor
import app.device.id.JsonBuilder
import app.device.id.NetworkHelper
import org.json.JSONArray
import org.json.JSONObject

/**
 * sdkInstance supplies the base URI, init config and logger for every call. authorizationHandler
 * is passed only into createRequestBuilder, so authorizeDevice and verifyAuthorizationToken never
 * touch it.
 */
internal class ApiClient(
    private val sdkInstance: SdkInstance,
    private val authorizationHandler: DeviceAuthManager
) {

    /**
     * Resolved once per instance and put in front of every log message this class writes.
     */
    private val tag = getDecodedStringCached("81916")

    /**
     * Builds the upload body from two parts: the request's default params as one object and the
     * converted logs as an array. An entry whose conversion returns null or an empty object is
     * skipped. Three logs with one failed conversion give a two-element array. With no logs, the
     * array is still added, just empty.
     */
    private fun buildLogPayload(logRequest: RemoteLogRequest): JSONObject {
        val payloadBuilder = JsonBuilder()
        val miscParams = logRequest.defaultParams
        payloadBuilder.putJsonObject(getDecodedStringCached("81917"), miscParams)
        val logArray = JSONArray()
        logRequest.remoteLogs.forEach { log ->
            buildRemoteLogJson(log)?.let {
                if (it.length() != 0) {
                    logArray.put(it)
                }
            }
        }
        payloadBuilder.putJsonArray(getDecodedStringCached("81918"), logArray)
        return payloadBuilder.build()
    }

    /**
     * Turns one RemoteLog into an object holding its type, its timestamp and a nested message
     * object. If anything throws, it logs the error and returns null, which buildLogPayload treats
     * as a skipped entry.
     */
    private fun buildRemoteLogJson(log: RemoteLog): JSONObject? {
        try {
            val remoteMessageJson = JsonBuilder()
            remoteMessageJson.putString(getDecodedStringCached("81919"), log.logDetails.message)
            // The error field is written only when errorString has non-whitespace content. For
            // null, "" or "  " the nested object holds just the message.
            if (log.logDetails.errorString.isNullOrBlank().not()) {
                remoteMessageJson.putString(
                    getDecodedStringCached("81920"),
                    log.logDetails.errorString
                )
            }

            val logBuilder = JsonBuilder()
            // The timestamp goes through toString, so it is sent as a JSON string rather than a
            // number.
            logBuilder.putString(getDecodedStringCached("81921"), log.logType)
                .putString(getDecodedStringCached("81922"), log.timeStamp.toString())
                .putJsonObject(getDecodedStringCached("81923"), remoteMessageJson.build())
            return logBuilder.build()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag${getDecodedStringCached("81678")}"
            }
        }
        return null
    }

    /**
     * Builds its request without createRequestBuilder, so no authorization handler or encryption
     * key is involved. The payload comes from RequestPayloadBuilder using only the configured app
     * id.
     */
    internal fun authorizeDevice(): ApiResponse {
        return try {
            val endpoint = NetworkHelper.baseUriBuilder(sdkInstance)
                .appendEncodedPath(getDecodedStringCached("81924"))
                .build()
            // The user-agent and content-header interceptors are attached directly to this
            // builder, together with one fixed header.
            val request = RequestBuilder(endpoint, HttpMethod.POST)
                .withPayload(
                    RequestPayloadBuilder().deviceAuthorizationEncryptedPayload(
                        sdkInstance.initConfig.appId
                    )
                )
                .addHeader(getDecodedStringCached("81926"), getDecodedStringCached("81927"))
                .addInterceptor(UserAgentInterceptor())
                .addInterceptor(ContentHeaderInterceptor())
                .build()

            ApiRequestExecutor(request, sdkInstance).executeRequest()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag${getDecodedStringCached("81466")}"
            }
            // Any failure is reported through this response instead of being thrown, whether it
            // happens while building the URI or payload or during execution.
            ErrorResponse(-100, getDecodedStringCached("81928"))
        }
    }

    /**
     * appendEncodedPath inserts request.appId without escaping, so the id must already be safe for
     * a URI path. The same holds in registerUser, reportAdd, sendLog and unregisterUser.
     */
    internal fun configApi(request: ConfigRequest): ApiResponse {
        return try {
            val endpoint = NetworkHelper.baseUriBuilder(sdkInstance)
                .appendEncodedPath(getDecodedStringCached("81930"))
                .appendEncodedPath(request.appId)
                .build()

            val payload = RequestPayloadBuilder().configApiPayload(request)

            // The sixth createRequestBuilder argument is left out here, as in deleteUser,
            // registerUser and unregisterUser. deviceAdd and sendLog pass true, and reportAdd
            // passes its own flag.
            val requestBuilder = NetworkHelper.createRequestBuilder(
                endpoint, HttpMethod.POST, sdkInstance,
                authorizationHandler, request.networkDataEncryptionKey
            ).withPayload(payload)

            ApiRequestExecutor(requestBuilder.build(), sdkInstance).executeRequest()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag${getDecodedStringCached("81561")}"
            }
            ErrorResponse(-100, getDecodedStringCached("81932"))
        }
    }

    /**
     * The endpoint has no app id segment. The request-id header value is read from the nested
     * request.payload, not from the request itself.
     */
    internal fun deleteUser(request: PayloadRequest): ApiResponse {
        return try {
            val endpoint = NetworkHelper.baseUriBuilder(sdkInstance)
                .appendEncodedPath(getDecodedStringCached("81934"))
                .build()

            val requestBuilder = NetworkHelper.createRequestBuilder(
                endpoint, HttpMethod.POST, sdkInstance, authorizationHandler, request.networkDataEncryptionKey
            ).addHeader(getDecodedStringCached("81937"), request.payload.requestId)
                .withPayload(RequestPayloadBuilder().buildDeleteUserPayload(request))
            ApiRequestExecutor(requestBuilder.build(), sdkInstance).executeRequest()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag${getDecodedStringCached("81575")}"
            }
            ErrorResponse(-100, getDecodedStringCached("81938"))
        }
    }

    /**
     * Unlike the other methods, it uses appendPath, which percent-encodes appId. An id containing
     * "/" therefore stays one path segment instead of splitting into two.
     */
    internal fun deviceAdd(request: IdentifiedRequest): ApiResponse {
        return try {
            val endpoint = NetworkHelper.baseUriBuilder(sdkInstance)
                .appendEncodedPath(getDecodedStringCached("81940"))
                .appendPath(request.appId)
                .build()

            // The payload is attached before the request-id header. The order of builder calls
            // does not change what is sent.
            val requestBuilder = NetworkHelper.createRequestBuilder(
                endpoint, HttpMethod.POST,
                sdkInstance, authorizationHandler, request.networkDataEncryptionKey, true
            ).withPayload(RequestPayloadBuilder().buildDeviceAddPayload(request))
                .addHeader(getDecodedStringCached("81943"), request.requestId)

            ApiRequestExecutor(requestBuilder.build(), sdkInstance).executeRequest()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag${getDecodedStringCached("81599")}"
            }
            ErrorResponse(-100, getDecodedStringCached("81944"))
        }
    }

    /**
     * Sends request.data and request.requestId as two separate headers alongside the built
     * payload.
     */
    internal fun registerUser(request: RegisterUserRequest): ApiResponse {
        return try {
            val endpoint = NetworkHelper.baseUriBuilder(sdkInstance)
                .appendEncodedPath(getDecodedStringCached("81946"))
                .appendEncodedPath(request.appId)
                .build()
            // Both header names are decoded at call time through the cached lookup, so repeated
            // calls do not decode them again.
            val requestBuilder = NetworkHelper.createRequestBuilder(
                endpoint, HttpMethod.POST, sdkInstance, authorizationHandler, request.networkDataEncryptionKey
            ).addHeader(getDecodedStringCached("81949"), request.data)
                .addHeader(getDecodedStringCached("81950"), request.requestId)
                .withPayload(RequestPayloadBuilder().buildRegisterUserPayload(request))
            ApiRequestExecutor(requestBuilder.build(), sdkInstance).executeRequest()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag${getDecodedStringCached("81642")}"
            }
            ErrorResponse(-100, getDecodedStringCached("81951"))
        }
    }

    /**
     * The key is resolved outside the try block so the same string can be removed from the payload
     * and then reused as the header name.
     */
    internal fun reportAdd(reportAddRequest: ReportAddRequest): ApiResponse {
        val authoriseHeaderKey = getDecodedStringCached("81952")
        return try {
            val endpointBuilder =
                NetworkHelper.baseUriBuilder(sdkInstance)
            // The test-server path takes no app id segment. The normal path appends appId after
            // its base segment.
            if (reportAddRequest.shouldSendRequestToTestServer) {
                endpointBuilder.appendEncodedPath(getDecodedStringCached("81954"))
            } else {
                endpointBuilder.appendEncodedPath(getDecodedStringCached("81955"))
                    .appendEncodedPath(reportAddRequest.appId)
            }

            // buildPayload is called on every reportAdd, so the changes below apply to the object
            // it returns for this call.
            val payload = reportAddRequest.reportAddPayload.buildPayload()
            // Removing this key from the body and then adding it as a header carrying requestId
            // means that value travels only in the header.
            payload.remove(authoriseHeaderKey)
            // Adds the payload's own id under a separate key, so the body carries it even after
            // the removal above.
            payload.put(
                getDecodedStringCached("81956"),
                reportAddRequest.reportAddPayload.getPayloadId()
            )

            // Whether the request is authenticated comes from reportAddMeta. Connection reuse
            // follows shouldCloseConnectionAfterRequest, letting callers close the connection
            // after this request.
            val requestBuilder: RequestBuilder = NetworkHelper.createRequestBuilder(
                endpointBuilder.build(), HttpMethod.POST, sdkInstance,
                authorizationHandler,
                reportAddRequest.networkDataEncryptionKey,
                reportAddRequest.reportAddMeta.shouldAuthenticateRequest
            ).addHeader(authoriseHeaderKey, reportAddRequest.requestId)
                .withPayload(payload).configureConnectionCaching(
                    reportAddRequest.shouldCloseConnectionAfterRequest
                )
            ApiRequestExecutor(requestBuilder.build(), sdkInstance).executeRequest()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag${getDecodedStringCached("81698")}"
            }
            ErrorResponse(-100, getDecodedStringCached("81960"))
        }
    }

    /**
     * Returns nothing: the executor's response is discarded, and any failure is only logged, so
     * callers cannot tell whether the upload succeeded.
     */
    internal fun sendLog(logRequest: RemoteLogRequest) {
        try {
            val endpoint = NetworkHelper.baseUriBuilder(sdkInstance)
                .appendEncodedPath(getDecodedStringCached("81962"))
                .appendEncodedPath(logRequest.appId)
                .build()
            // Request logging is turned off for this builder, so the upload itself is not written
            // to the request log.
            val reqBuilder = NetworkHelper.createRequestBuilder(
                endpoint, HttpMethod.POST, sdkInstance, authorizationHandler,
                logRequest.networkDataEncryptionKey, true
            ).disableRequestLogging()
            // A throw inside buildLogPayload lands in the catch below and is logged like a network
            // failure. A throw from a single entry is caught in buildRemoteLogJson and only drops
            // that entry.
            reqBuilder.withPayload(buildLogPayload(logRequest))
            ApiRequestExecutor(reqBuilder.build(), sdkInstance).executeRequest()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag${getDecodedStringCached("81778")}"
            }
        }
    }

    /**
     * Mirrors registerUser: two headers from data and requestId, an app-scoped path and a payload
     * from RequestPayloadBuilder.
     */
    internal fun unregisterUser(request: DataRequest): ApiResponse {
        return try {
            val endpoint = NetworkHelper.baseUriBuilder(sdkInstance)
                .appendEncodedPath(getDecodedStringCached("81966"))
                .appendEncodedPath(request.appId)
                .build()
            val requestBuilder = NetworkHelper.createRequestBuilder(
                endpoint, HttpMethod.POST, sdkInstance, authorizationHandler, request.networkDataEncryptionKey
            ).addHeader(getDecodedStringCached("81969"), request.data)
                .addHeader(getDecodedStringCached("81970"), request.requestId)
                .withPayload(RequestPayloadBuilder().buildUnregisterUserPayload(request))
            ApiRequestExecutor(requestBuilder.build(), sdkInstance).executeRequest()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag${getDecodedStringCached("81813")}"
            }
            ErrorResponse(-100, getDecodedStringCached("81971"))
        }
    }

    /**
     * Sends a GET with no payload. The token is appended directly to a fixed decoded prefix to
     * form one header value. An empty token leaves just the prefix.
     */
    internal fun verifyAuthorizationToken(token: String): ApiResponse {
        return try {
            val endpoint = NetworkHelper.baseUriBuilder(sdkInstance)
                .appendEncodedPath(getDecodedStringCached("81973"))
                .build()

            // This builder is built directly rather than through createRequestBuilder, with a
            // second fixed header and the same two interceptors as authorizeDevice.
            val request = RequestBuilder(endpoint, HttpMethod.GET)
                .addHeader(
                    getDecodedStringCached("81975"), getDecodedStringCached("81976") + token
                )
                .addHeader(getDecodedStringCached("81977"), getDecodedStringCached("81978"))
                .addInterceptor(UserAgentInterceptor())
                .addInterceptor(ContentHeaderInterceptor())
                .build()

            ApiRequestExecutor(request, sdkInstance).executeRequest()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$tag${getDecodedStringCached("81842")}"
            }
            ErrorResponse(-100, getDecodedStringCached("81979"))
        }
    }
}
