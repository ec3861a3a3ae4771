/*
 * OkHttp interceptor that handles HTTP 401 responses. It closes the response, publishes an
 * unauthorized event to subscribers, then throws UnauthorizedException with the generic
 * response_error message. Every other response is returned as is.
 */
package app.di.data.network.interceptor

import android.content.Context

import app.di.R
import app.di.common.UnauthorizedEventSubscribable
import app.network.UnauthorizedException

import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class UnauthorizedInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val unauthorizedEventSubscribable: UnauthorizedEventSubscribable
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful && response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The response is discarded here, so it is closed before the throw to release its body
            // and connection.
            response.close()
            unauthorizedEventSubscribable.publishUnauthorizedEvent()
            val msg = context.getString(R.string.response_error)
            throw UnauthorizedException(msg)
        }
        return response
    }
}
