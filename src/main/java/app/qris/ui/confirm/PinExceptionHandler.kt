/*
 * Maps coroutine failures from the PIN step onto the view model's LiveData fields. A
 * RequestException flags an invalid token, a socket timeout posts its message to the PIN-timeout
 * field, and an ApiException without details posts its message as a transaction error. With
 * details, the first detail's code becomes an OTP error: anything except the default and
 * expired-token errors goes to the OTP retry field, while those two post a password error and a
 * PIN error. Any other exception posts its message, or its string form when the message is null,
 * as a transaction error.
 */
package app.qris.ui.confirm

import android.util.Log
import unnamed.ApiException
import unnamed.RequestException
import app.qris.api.model.Resource
import app.api.model.otp.OtpErrors.OtpError
import app.api.model.otp.OtpErrorCode
import app.api.model.password.PasswordErrors
import app.strings.StringDecoder
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PinExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: QrTransactionViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        when (exception) {

            is RequestException -> {
                viewModel.liveInvalidToken.value = Resource()
            }

            is SocketTimeoutException -> viewModel.livePINTimeout.value =
                Resource(exception.message!!)

            is ApiException -> {
                if (exception.error.details.isNullOrEmpty()) {
                    viewModel.liveErrorTransaction.value = Resource(exception.message!!)
                } else {
                    Log.e(StringDecoder.getDecodedStringCached("54281"), exception.error.toString())
                    val error = exception.error

                    // Only the first detail is read; if it or its code is null, a cached decoded
                    // string is used as the code.
                    val code = error.details?.first()?.code
                        ?: StringDecoder.getDecodedStringCached("54283")

                    // unknown codes fall back to the default OTP error
                    val errorTypeCombine = try {
                        // Hyphens become underscores, so a code such as A-B matches the constant
                        // A_B; valueOf throws for any unknown name.
                        OtpErrorCode.valueOf(code.replace('-', '_')).otpError
                    } catch (e: Exception) {
                        OtpError.DEFAULT_ERROR_OTP
                    }

                    if (errorTypeCombine != OtpError.DEFAULT_ERROR_OTP &&
                        errorTypeCombine != OtpError.TRANSACTION_TOKEN_EXPIRED
                    ) {
                        viewModel.liveDataOtpRetryError.value = Resource(error = errorTypeCombine)
                    } else {
                        viewModel.livePasswordError.value =
                            Resource(error = PasswordErrors.fromError(exception.error))

                        // Becomes null when any link is null or additionalData is empty, so the
                        // PIN error field is set to null.
                        viewModel.livePinError.value =
                            exception.error.details?.first()?.additionalData?.firstOrNull()?.value?.let { Resource(it) }
                    }
                }
            }

            // all other exceptions
            else -> viewModel.liveErrorTransaction.value = Resource(exception.message ?: exception.toString())
        }
    }
}
