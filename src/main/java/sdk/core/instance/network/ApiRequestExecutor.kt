/*
 * Builds an OkHttp request from a NetworkRequest, runs it synchronously on one shared client and
 * turns the outcome into an ApiResponse. Every failure, including one thrown while the request is
 * being built, is caught and returned rather than thrown.
 */
package sdk.core.instance.network

import app.model.SdkInstance
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/** Sends one [NetworkRequest]: a 2xx answer is a [SuccessResponse], any other or none an [ErrorResponse]. */
class ApiRequestExecutor(private val request: NetworkRequest, private val sdkInstance: SdkInstance) {

    fun executeRequest(): ApiResponse = try {
        // POST and PUT need a body, so a request without a payload sends an empty one.
        val body = request.payload?.toString()?.toRequestBody(JSON)
            ?: "".toRequestBody(JSON).takeIf { request.method == HttpMethod.POST || request.method == HttpMethod.PUT }
        val builder = Request.Builder().url(request.uri.toString()).method(request.method.name, body)
        request.headers.forEach { (key, value) -> builder.header(key, value) }
        // Asks that the connection end after this call instead of being kept for reuse.
        if (request.shouldCloseConnectionAfterRequest) builder.header("Connection", "close")
        if (request.shouldLogRequest) sdkInstance.logger.log { "ApiRequestExecutor ${request.method} ${request.uri} ${request.payload}" }
        // execute blocks the calling thread, and use closes the response once its body has been
        // read.
        client.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            sdkInstance.logger.log { "ApiRequestExecutor ${request.uri} -> ${response.code}" }
            if (response.isSuccessful) SuccessResponse(text) else ErrorResponse(response.code, text)
        }
    } catch (t: Throwable) {
        sdkInstance.logger.log(1, t) { "ApiRequestExecutor executeRequest() : ${request.uri}" }
        // -100 stands for no HTTP answer at all, such as a timeout, and the message may be empty.
        ErrorResponse(-100, t.message.orEmpty())
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
        /**
         * One client serves all executors, and callTimeout caps the whole call, body read
         * included, at 20 seconds.
         */
        val client: OkHttpClient = OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build()
    }
}
