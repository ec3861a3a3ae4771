/*
 * Turns unsuccessful HTTP responses into thrown exceptions built from the parsed error payload.
 * For an OTP submit lock, it first stores when OTP requests may resume. intercept runs the
 * request, reads the error body through ErrorResponseProcessor, and maps its code to an ErrorCode.
 * Successful responses, error responses without a body, and cases that raise
 * IllegalArgumentException all return the response unchanged.
 */
package app.cashout.errors2

import android.content.Context
import app.di.R
import app.di.core.cache.AuthCache
import app.di.data.network.ErrorPayload
import app.di.data.network.ErrorResponseProcessor
import app.mobile.feature.cashout.errors.ErrorCode
import app.strings.ld947c65c
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ErrorResponseInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val errorResponseProcessor: ErrorResponseProcessor,
    private val cacheAuth: AuthCache,
) : Interceptor {

    /**
     * The key looked up in the payload's additionalData to find the retry delay in seconds.
     */
    private val ADDITIONAL_DATA_KEY_RETRY_IN = ld947c65c.qc49a73ba("46095")
    /**
     * Used when the retry key is absent or its value is null.
     */
    private val DEFAULT_NEXT_AVAILABLE_TIME_IN_SECONDS = 300

    /**
     * Stores an absolute unlock time in milliseconds rather than the relative delay.
     */
    private fun saveRetryLock(detail: ErrorPayload) {
        val data = detail.additionalData?.find {
            it.key == ADDITIONAL_DATA_KEY_RETRY_IN
        }

        // A value of "60" gives now plus 60 s, and a missing key gives now plus 300 s. A
        // non-numeric value makes toInt throw NumberFormatException, which is an
        // IllegalArgumentException. intercept's catch then swallows it, so no lock is saved and
        // the response passes through.
        val retryInSeconds = data?.value?.toInt() ?: DEFAULT_NEXT_AVAILABLE_TIME_IN_SECONDS
        // Calendar starts at the current time. timeInMillis is epoch-based, so the time zone does
        // not change the stored value.
        val retryIn = Calendar.getInstance().apply {
            add(Calendar.SECOND, retryInSeconds)
        }

        cacheAuth.saveOtpRequestLockedNextAvailable(retryIn.timeInMillis)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // isSuccessful covers codes 200 through 299, and only other codes are inspected.
        if (!response.isSuccessful) {
            // A null body skips all mapping, and the original response is returned.
            errorResponseProcessor.getBody(response)?.let { body ->
                val defaultMsg = context.getString(R.string.response_error)
                val errorPayload = errorResponseProcessor.parsePayload(body)

                try {
                    // A missing code is replaced by a fixed fallback before the lookup. Every
                    // branch throws, and only OTP_SUBMIT_LOCK does any work first.
                    when (val errorCode = ErrorCode.findByCode(errorPayload.code ?: ld947c65c.qc49a73ba("46098"))) {
                        ErrorCode.REQUEST_LOCKED -> throw errorCode.getExceptionObject(
                            context,
                            errorPayload.message ?: defaultMsg,
                            body
                        )
                        ErrorCode.OTP_EXPIRED -> throw errorCode.getExceptionObject(
                            context,
                            errorPayload.message ?: defaultMsg,
                            body
                        )
                        ErrorCode.OTP_NOT_MATCH -> throw errorCode.getExceptionObject(
                            context,
                            errorPayload.message ?: defaultMsg,
                            body
                        )
                        ErrorCode.OTP_SUBMIT_LOCK -> {
                            // Must run before the throw, because the throw ends the method.
                            saveRetryLock(errorPayload)
                            throw errorCode.getExceptionObject(
                                context,
                                errorPayload.message ?: defaultMsg,
                                body
                            )
                        }
                        ErrorCode.EmailIdentityIsAlreadyVerified -> {
                            throw errorCode.getExceptionObject(
                                context,
                                errorPayload.message ?: defaultMsg,
                                body
                            )
                        }
                        else -> throw errorCode.getExceptionObject(
                            context,
                            errorPayload.message ?: defaultMsg,
                            body
                        )
                    }
                } catch (_: IllegalArgumentException) {
                    // an IllegalArgumentException here lets the response through unchanged
                }
            }
        }

        // Reached for successful responses, error responses with a null body, and swallowed
        // IllegalArgumentExceptions.
        return response
    }
}
