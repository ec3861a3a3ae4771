/*
 * Maps failed HTTP responses to PIN error exceptions and, for temporary locks, caches a wait time
 * in AuthCache. Successful responses and unreadable error bodies pass straight through. Otherwise
 * the code is resolved through PinErrorCode.findByCode. For mismatch codes, buildPinErrorInfo
 * reads the retry entry from the first detail to choose the message and reply code. For lock
 * codes, storeLockRetrySeconds runs before the throw. An IllegalArgumentException anywhere in the
 * try block returns the original response.
 */
package app.di.data.network.interceptor

import android.content.Context
import app.di.R
import app.di.core.cache.AuthCache
import app.di.data.network.model.ErrorResponse
import app.di.data.network.model.RetryAttempt
import app.di.data.network.ErrorResponseProcessor
import app.di.data.network.PinErrorCode
import app.strings.StringLookup
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class PinErrorInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val errorResponseProcessor: ErrorResponseProcessor,
    private val cacheAuth: AuthCache
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val res = chain.proceed(chain.request())
        if (res.isSuccessful) return res

        val data = errorResponseProcessor.getBody(res) ?: return res

        var replyMessage = context.getString(R.string.response_error)
        val errorPayload = errorResponseProcessor(data)

        try {
            when (val errorCode = PinErrorCode.findByCode(errorPayload.code ?: StringLookup.getDecodedStringCached("58604"))) {
                PinErrorCode.NOT_MATCH, PinErrorCode.NOT_MATCH_V1 -> {
                    val exAttr = buildPinErrorInfo(context, data)
                    // exAttr is null only when the body has no first detail or that detail lacks
                    // additionalData; the generic message and a fallback reply code are then used.
                    if (exAttr != null) {
                        exAttr.message?.let { replyMessage = it }
                    }

                    throw errorCode.getExceptionObject(
                        context=context,
                        replyCode=exAttr?.attempt ?: StringLookup.getDecodedStringCached("58605"),
                        replyMessage=replyMessage,
                    )
                }
                PinErrorCode.SUBMIT_TEMPORARY_LOCKED, PinErrorCode.SUBMIT_TEMPORARY_LOCKED_V1 -> {
                    // Saving happens before the throw so the delay is cached even though the
                    // caller only sees the exception. A non-numeric delay makes toInt throw
                    // NumberFormatException, a subclass of IllegalArgumentException, so the catch
                    // below returns the raw response instead.
                    storeLockRetrySeconds(data)

                    throw errorCode.getExceptionObject(
                        context=context,
                        replyCode=StringLookup.getDecodedStringCached("58604"),
                        replyMessage=errorPayload.message ?: replyMessage,
                    )
                }
                else -> {
                    throw errorCode.getExceptionObject(
                        context=context,
                        replyCode= StringLookup.getDecodedStringCached("58604"),
                        replyMessage=errorPayload.message ?: replyMessage,
                    )
                }
            }
        } catch (_: IllegalArgumentException) {
            return res
        }
    }

    /**
     * The return inside the inline also block exits this function, so the final null is reached
     * only when details or additionalData is missing. An absent retry key falls back to a default
     * string. A retries value equal to a second looked-up value switches to the one-more-chance
     * message.
     */
    private fun buildPinErrorInfo(context: Context, data: ErrorResponse): RetryAttempt? {
        data.details?.firstOrNull()?.additionalData?.also { kvlist ->
            val retriesValue = kvlist.firstOrNull { l ->
                l.key == StringLookup.getDecodedStringCached("58597")
            }
            val retries = retriesValue?.value ?: StringLookup.getDecodedStringCached("58598")
            return if (retries == StringLookup.getDecodedStringCached("58599")) {
                RetryAttempt(
                    message = context.getString(R.string.transaction_pin_input_one_more_chance),
                    attempt = StringLookup.getDecodedStringCached("58599")
                )
            } else {
                RetryAttempt(
                    message = context.getString(R.string.pin_masih_salah),
                    attempt = retries
                )
            }
        }

        return null
    }

    private fun storeLockRetrySeconds(data: ErrorResponse) {
        // Example: an entry value of "120" caches 120 seconds, while a missing detail, list or key
        // caches the fallback.
        val retries = data.details?.firstOrNull()?.additionalData?.firstOrNull { l ->
            l.key == StringLookup.getDecodedStringCached("58601")
        }?.value

        // Falls back to 300 seconds when no retry time is given
        cacheAuth.savePinRequestLockedRetryInSeconds(
            retries?.toInt() ?: 300
        )
    }
}
