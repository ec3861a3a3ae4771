/*
 * OkHttp interceptor that maps failed OTP responses to typed exceptions. For a non-success
 * response with an error body, the payload code selects an OtpErrorType. Invalid and expired codes
 * use fixed localized messages. Lock codes also store the next allowed time in AuthCache, and
 * other types use the server message. A response is returned unchanged if it succeeds, has no
 * error body, or hits an IllegalArgumentException during mapping.
 */
package app.di.data.network.interceptor

import android.content.Context

import app.di.R
import app.di.core.cache.AuthCache
import app.di.data.network.ErrorPayload
import app.di.data.network.ErrorResponseProcessor
import app.di.data.network.OtpErrorType

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import app.strings.StringLookup

class OtpErrorInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val errorResponseProcessor: ErrorResponseProcessor,
    private val cacheAuth: AuthCache
) : Interceptor {

    private val ADDITIONAL_DATA_KEY_RETRY_IN = StringLookup.getDecodedStringCached("58513")

    /**
     * Five minutes in seconds, used when the payload carries no retry delay entry.
     */
    private val DEFAULT_NEXT_AVAILABLE_TIME_IN_SECONDS = 5 * 60

    // Stores when the next OTP request is allowed, from the server's retry delay or the default
    private fun applyRetryInLock(detail: ErrorPayload) {
        var retryIn: Int? = null
        // Takes the first additionalData entry whose key matches the retry key and reads its value
        // as seconds. A missing list or no match leaves the value null.
        retryIn = detail.additionalData?.find { it.key == ADDITIONAL_DATA_KEY_RETRY_IN }?.value?.toInt()
        val additionalTimeInterval = retryIn ?: DEFAULT_NEXT_AVAILABLE_TIME_IN_SECONDS
        val now = Calendar.getInstance()
        // Example: with no retry entry, 300 seconds are added, so the stored lock time is the
        // current time plus five minutes, in epoch milliseconds.
        now.add(Calendar.SECOND, additionalTimeInterval)
        cacheAuth.saveOtpRequestLockedNextAvailable(now.timeInMillis)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            val errorBody = errorResponseProcessor.getBody(response)
            // Without an error body, the failed response is returned as is for later handling.
            if (errorBody != null) {
                val defaultMessage = context.getString(R.string.response_error)
                var exception: Throwable?
                val detail = errorResponseProcessor.toErrorPayload(errorBody!!)
                try {
                    // A missing code is replaced by a looked-up fallback string before the type
                    // lookup.
                    val type = OtpErrorType.findByCode(detail.code ?: StringLookup.getDecodedStringCached("58516"))
                    when (type) {
                        OtpErrorType.VALUE_NOT_MATCH -> {
                            val msg = context.getString(R.string.msg_error_invalid_otp)
                            exception = type.getExceptionObject(context, msg!!)
                            throw exception
                        }

                        OtpErrorType.EXPIRED -> {
                            val msg = context.getString(R.string.msg_error_expired_otp)
                            exception = type.getExceptionObject(context, msg!!)
                            throw exception
                        }

                        // Both lock types store the next available time before throwing, so the
                        // wait is recorded even though the call fails.
                        OtpErrorType.REQUEST_LOCKED, OtpErrorType.SUBMIT_LOCKED -> {
                            applyRetryInLock(detail)
                            exception = type.getExceptionObject(context, detail.message ?: defaultMessage)
                            throw exception
                        }

                        else -> {
                            // Each branch ends by throwing, so a failed response with a body only
                            // reaches the return below through the catch.
                            exception = type.getExceptionObject(context, detail.message ?: defaultMessage)
                            throw exception
                        }
                    }
                } catch (ignored: IllegalArgumentException){
                    // noop. lanjutkan response tanpa exception
                }
            }
        }
        return response
    }
}
