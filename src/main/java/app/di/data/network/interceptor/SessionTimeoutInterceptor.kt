/*
 * Converts failed HTTP responses into session error exceptions thrown out of the OkHttp chain.
 * Successful responses, and those whose error body cannot be read, are returned unchanged.
 * Otherwise the body's code, or a looked-up default when it is absent, is resolved with
 * SessionErrorCode.findByCode. A session timeout always gets the payment-channel timeout text,
 * while other codes prefer the server message over the generic response_error text. An
 * IllegalArgumentException raised while mapping or building the exception returns the original
 * response.
 */
package app.di.data.network.interceptor

import android.content.Context
import app.di.R
import app.di.data.network.ErrorResponseProcessor
import app.di.data.network.SessionErrorCode
import app.strings.StringLookup
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class SessionTimeoutInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val errorResponseProcessor: ErrorResponseProcessor
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val res = chain.proceed(chain.request())
        if (res.isSuccessful) return res

        val data = errorResponseProcessor.getBody(res) ?: return res

        var replyMessage = context.getString(R.string.response_error)
        val errorPayload = errorResponseProcessor(data)

        try {
            when (val errorCode = SessionErrorCode.findByCode(errorPayload.code ?: StringLookup.getDecodedStringCached("58334"))) {
                SessionErrorCode.SESSION_TIMEOUT -> {
                    replyMessage =
                        context.getString(R.string.payment_channel_session_timeout_message)
                    throw SessionErrorCode.SESSION_TIMEOUT.getExceptionObject(context,replyMessage)
                }
                else -> {
                    throw errorCode.getExceptionObject(context,errorPayload.message ?: replyMessage)
                }
            }
        } catch (_: IllegalArgumentException) {
            return res
        }
    }
}
