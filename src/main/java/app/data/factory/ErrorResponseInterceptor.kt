/*
 * Checks each HTTP response after it comes back and turns error responses into exceptions. It
 * reads the error body without consuming it, tries to parse it as an `ErrorResponse` or, for 422,
 * as a `ValidationErrorResponse`, and picks an exception type by status code. Successful responses
 * pass through untouched.
 */
package app.data.factory

import android.content.Context
import app.di.R
import app.data.exception.ApiErrorException
import app.tenor.error.ApiException
import app.network.ErrorMessageException
import app.data.exception.UnhandledResponseException
import app.di.data.network.model.ErrorResponse
import app.di.data.model.JsonConverter
import app.data.model.ValidationErrorResponse
import app.strings.StringDecoder
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.nio.charset.Charset
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * ErrorResponseInterceptor is an interceptor that processes error responses from an API.
 * It inspects the HTTP response and, based on the error code, parses the error details.
 *
 * @property context The application context needed to access string resources.
 * @property dataConvert The injected data converter.
 */
class ErrorResponseInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataConvert: JsonConverter
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            val body = response.body
                ?: throw ErrorMessageException(message = StringDecoder.getDecodedStringCached("43225"))
            val source = body.source()
            // Buffers the whole body and reads from a clone, so the original body can still be
            // read by whoever receives the response.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer.clone()
            val charset: Charset =
                Charset.forName(StringDecoder.getDecodedStringCached("43221"))
            val jsonResponse = buffer.readString(charset)

            val defaultErrorMessage = context.getString(R.string.response_error)
            val errorResponse = if (jsonResponse.isNotEmpty()) {
                // A body that fails to parse becomes null instead of throwing, so the 400 and 404
                // branches can skip it.
                runCatching {
                    Moshi.Builder().build().adapter(ErrorResponse::class.java).fromJson(jsonResponse)
                }.getOrNull()
            } else null

            when (response.code) {
                // If the body did not parse, nothing is thrown here and the response is returned
                // to the caller.
                400 -> {
                    errorResponse?.let { response.close(); throw ApiException(it) }
                }

                404 -> {
                    errorResponse?.let { response.close(); throw ApiException(it) }
                }

                422 -> {
                    val errorResponse = if (jsonResponse.isNotEmpty()) {
                        // This parse is not wrapped in `runCatching`, so malformed JSON throws out
                        // of `intercept`.
                        Moshi.Builder().build().adapter(ValidationErrorResponse::class.java).fromJson(jsonResponse)
                    } else null

                    // Prefer the first detailed error message, then the top-level one
                    val errorMessageKey =
                        errorResponse?.error?.firstOrNull()?.message
                            ?: errorResponse?.message
                    errorResponse?.let {
                        response.close()
                        // For example, a body whose first `error` entry has message "x" uses "x".
                        // Without such an entry it uses the top-level message, then the resource
                        // string.
                        throw ApiErrorException(errorResponse, errorMessageKey ?: defaultErrorMessage)
                    }
                }

                else -> {
                    // Every other non-success code, such as 401 or 500, closes the response and
                    // throws with the default message.
                    response.close()
                    throw UnhandledResponseException(message = defaultErrorMessage)
                }
            }
        }
        // Reached for successful responses and for 400, 404 or 422 bodies that gave no parsed
        // object.
        return response
    }
}
