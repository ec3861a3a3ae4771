/*
 * Passes successful responses through unchanged. For a failed response, it reads the body as an
 * ErrorResponse. It throws GeneralApiException only when the first details entry carries one of
 * two decoded codes. Every other failed response is returned as is, so callers still receive it.
 */
package app.di.common

import android.content.Context
import app.di.R
import app.strings.StringDecoder
import app.di.data.model.JsonConverter
import app.di.data.network.model.ErrorResponse
import app.di.data.network.ErrorResponseProcessor
import app.network.GeneralApiException
import app.network.ErrorMessageException
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.nio.charset.Charset
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ErrorResponseInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val errorResponseProcessor: ErrorResponseProcessor,
    private val dataConvert: JsonConverter,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (!response.isSuccessful) {
            errorResponseProcessor.getBody(response)

            val responseBody = response.body
            if (responseBody == null) {
                // A failed response with no body is reported as ErrorMessageException rather than
                // being returned.
                throw ErrorMessageException(StringDecoder.getDecodedStringCached("58348"))
            }
            val source = responseBody.source()
            // Requesting Long.MAX_VALUE buffers the whole body. Reading from a clone leaves the
            // buffered bytes in place, so a response that is returned can still be read
            // downstream.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer

            // clone buffer before reading from it
            var bodyString = buffer.clone().readString(Charset.forName(StringDecoder.getDecodedStringCached("58342")))

            // convert json to Error Response object
            val moshi = Moshi.Builder().build()
            // An empty or unparsable body yields null instead of failing. The message then falls
            // back to the response_error string.
            val errorResponse =
                if (bodyString.isEmpty()) null else try {
                    moshi.adapter(ErrorResponse::class.java)
                        .fromJson(
                            bodyString
                        )
                } catch (e: Exception) {
                    null
                }

            val message = context.getString(R.string.response_error)
            var errorMessage = errorResponse?.message ?: message

            // the error code is taken from the first details entry;
            // only these codes are rethrown as an API exception
            val errorCode = errorResponse?.details?.firstOrNull()?.code
            if (errorCode == StringDecoder.getDecodedStringCached("58346") || errorCode == StringDecoder.getDecodedStringCached("58347")) {
                // The response is closed before throwing because no caller receives it to close.
                response.close()
                throw GeneralApiException(errorMessage, errorResponse)
            }
        }

        return response
    }
}
