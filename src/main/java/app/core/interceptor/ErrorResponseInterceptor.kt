/*
 * An OkHttp interceptor that passes every request through unchanged and turns unsuccessful
 * responses into thrown exceptions. When the processor yields a body, that body is converted into
 * a payload. The payload's code selects an `ErrorCode`, which builds the exception to throw. A
 * failed lookup raises `IllegalArgumentException`, which is replaced by `GeneralApiException`.
 */
package app.core.interceptor

import android.content.Context
import app.di.R
import app.core.error.ErrorCode
import app.network.GeneralApiException
import app.di.data.network.ErrorResponseProcessor
import app.strings.StringDecoder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ErrorResponseInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val errorResponseProcessor: ErrorResponseProcessor
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            // A null body from the processor skips all mapping, so the unsuccessful response is
            // returned to the caller as is.
            errorResponseProcessor.getBody(response)?.let { body ->
                val unknownString = context.getString(R.string.response_error)
                val payload = errorResponseProcessor.toPayload(body)
                try {
                    // A payload without a code is looked up with a fixed fallback code instead.
                    // Any `IllegalArgumentException` raised inside this try is caught, including
                    // one thrown as the mapped exception itself.
                    throw ErrorCode.findByCode(payload.code ?: StringDecoder.decode("38226"))
                        .getExceptionObject(
                            context,
                            payload.message ?: unknownString
                        )
                } catch (e: IllegalArgumentException) {
                    // Unknown error code: fall back to a generic API exception
                    throw GeneralApiException(payload.message ?: unknownString)
                }
            }
        }
        return response
    }
}
