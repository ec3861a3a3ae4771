package sdk.core.instance.network

import android.net.Uri
import org.json.JSONObject

/** Puts a call to the SDK's server together: its headers, JSON body and interceptors. */
class RequestBuilder(private val uri: Uri, private val method: HttpMethod) {
    private val headers = LinkedHashMap<String, String>()
    private val interceptors = mutableListOf<RequestInterceptor>()
    private var payload: JSONObject? = null
    private var shouldLogRequest = true
    private var shouldCloseConnection = false

    fun addHeader(key: String, value: String): RequestBuilder = apply { headers[key] = value }

    fun withPayload(payload: JSONObject): RequestBuilder = apply { this.payload = payload }

    fun addInterceptor(interceptor: RequestInterceptor): RequestBuilder = apply { interceptors.add(interceptor) }

    /** Keeps the request's body out of the logs (e.g. the SDK's own remote logs). */
    fun disableRequestLogging(): RequestBuilder = apply { shouldLogRequest = false }

    fun configureConnectionCaching(shouldCloseConnectionAfterRequest: Boolean): RequestBuilder =
        apply { shouldCloseConnection = shouldCloseConnectionAfterRequest }

    fun build(): NetworkRequest {
        val finalHeaders = LinkedHashMap(headers)
        interceptors.forEach { it.intercept(finalHeaders, payload) }
        return NetworkRequest(uri, method, finalHeaders, payload, shouldLogRequest, shouldCloseConnection)
    }
}
