/*
 * Turns failed HTTP responses that carry a credential error code into exceptions thrown out of the
 * OkHttp interceptor chain. Successful responses, and responses whose error body cannot be read,
 * pass through unchanged. Otherwise the body's code is resolved through
 * CredentialErrorCode.findByCode, with a looked-up default used when the code is null. The
 * matching enum then builds the exception with a localized message. Any IllegalArgumentException
 * raised in that mapping returns the original response instead.
 */
package app.di.data.network.interceptor

import android.content.Context
import app.di.R
import app.di.data.network.CredentialErrorCode
import app.di.data.network.ErrorResponseProcessor
import app.strings.StringLookup
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class CredentialErrorInterceptor @Inject constructor(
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
            when (val errorCode = CredentialErrorCode.findByCode(errorPayload.code ?: StringLookup.getDecodedStringCached("58379"))) {
                CredentialErrorCode.INVALID_CREDENTIAL -> {
                    replyMessage = context.getString(R.string.pin_masih_salah)
                    throw CredentialErrorCode.INVALID_CREDENTIAL.getExceptionObject(context,replyMessage)
                }
                CredentialErrorCode.ACCOUNT_BEFORE_LOCKED -> {
                    replyMessage = context.getString(R.string.transaction_pin_input_one_more_chance)
                    throw CredentialErrorCode.ACCOUNT_BEFORE_LOCKED.getExceptionObject(context,replyMessage)
                }
                else -> {
                    // Other codes prefer the server's message and fall back to the generic
                    // response_error text only when the payload has none.
                    throw errorCode.getExceptionObject(context,errorPayload.message ?: replyMessage)
                }
            }
        } catch (_: IllegalArgumentException) {
            return res
        }
    }
}
