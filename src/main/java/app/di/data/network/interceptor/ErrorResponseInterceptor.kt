/*
 * OkHttp interceptor that turns any unsuccessful HTTP response into a GeneralApiException. The
 * message comes from the error body read by ErrorResponseProcessor. It falls back to the generic
 * response_error string when the body or its message is null. Successful responses pass through
 * untouched.
 */
package app.di.data.network.interceptor

import android.content.Context

import app.di.R
import app.network.GeneralApiException
import app.di.data.network.ErrorResponseProcessor

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class ErrorResponseInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val errorResponseProcessor: ErrorResponseProcessor
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            val errorResponse = errorResponseProcessor.getBody(response)
            throw GeneralApiException(errorResponse?.message ?: context.getString(R.string.response_error))
        }
        return response
    }
}
