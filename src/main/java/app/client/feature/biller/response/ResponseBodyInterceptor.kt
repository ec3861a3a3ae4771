/*
 * Turns failed HTTP responses into exceptions inside the OkHttp chain. Successful responses pass
 * through unchanged, and so do failures for which the processor returns no body. Otherwise the
 * error body is parsed and the call throws a BillerError-derived exception or an
 * ApiErrorException.
 */
package app.client.feature.biller.response

import android.content.Context
import app.di.R
import app.biller.model.BillerError
import app.di.data.network.ErrorResponseProcessor
import app.client.core.exception.ApiErrorException
import app.strings.StringLookup
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ResponseBodyInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val errorResponseProcessor: ErrorResponseProcessor
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val response = chain.proceed(request)

        // Only non-success responses are inspected, so normal traffic costs a single proceed call.
        if (response.isSuccessful) {
            return response
        } else {
            val body = errorResponseProcessor.getBody(response)
            if (body != null) {
                // This is the fallback text used when the parsed payload has no message of its
                // own.
                val defaultMessage =
                    context.getString(R.string.response_error)
                val errorPayload = errorResponseProcessor.parseError(body)
                try {
                    // Unknown codes make findByCode throw IllegalArgumentException
                    val billerError =
                        BillerError.findByCode(errorPayload.code ?: StringLookup.getDecodedStringCached("18841"))
                    throw billerError.getExceptionObject(
                        context,
                        errorPayload.message ?: defaultMessage
                    )
                } catch (e: IllegalArgumentException) {
                    // A code with no matching BillerError still fails the call, and the raw body
                    // is kept on the exception for callers.
                    throw ApiErrorException(errorPayload.message ?: defaultMessage, body)
                }
            } else {
                // With no body there is nothing to map, so the failed response is returned as is.
                return response
            }
        }
    }
}
