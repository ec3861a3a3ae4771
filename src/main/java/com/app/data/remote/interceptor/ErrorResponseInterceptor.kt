/*
 * Inspects each response with a status outside 200 to 299 and converts a readable error body into
 * an exception, so API callers get a typed failure instead of a response. Successful responses,
 * and failures whose body errorResponseProcessor cannot read, are returned unchanged.
 */
package com.app.data.remote.interceptor

import android.content.Context
import app.di.R
import app.strings.StringLookup
import app.core.error.ErrorCode
import app.di.data.network.ErrorResponseProcessor
import app.network.GeneralApiException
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
            val error = errorResponseProcessor.getBody(response)

            error?.let { errorBody ->
                val description = context.getString(R.string.response_error)
                val message = errorBody.message ?: description

                // Try to match against ErrorCode codes
                ErrorCode.values().forEach { enumCode ->
                    if (message.contains(enumCode.code, ignoreCase = true)) {
                        throw enumCode.getExceptionObject(context, message)
                    }
                }

                val payload = errorResponseProcessor.toErrorPayload(errorBody)
                // findByCode throws IllegalArgumentException for an unknown code. That case
                // becomes a GeneralApiException carrying the payload message or the default
                // text.
                try {
                    // A payload with no code falls back to a default looked up from StringLookup
                    // by key, which still goes through findByCode.
                    val enumCode = ErrorCode.findByCode(payload.code ?: StringLookup.getDecodedStringCached("36493"))
                    throw enumCode.getExceptionObject(
                        context,
                        payload.message ?: description
                    )
                } catch (e: IllegalArgumentException) {
                    // Code not found, throw generic exception
                    throw GeneralApiException(payload.message ?: description)
                }
            }
        }

        return response
    }
}
