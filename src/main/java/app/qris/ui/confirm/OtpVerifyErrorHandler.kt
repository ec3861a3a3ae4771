/*
 * Handles exceptions from a coroutine that verifies an OTP, translating them into LiveData updates
 * on QrTransactionViewModel. A RequestException posts the invalid-token event. An ApiException
 * without details is reported as a transaction error with its message. With details, the first
 * code is mapped through OtpErrorCode to an OtpError. Socket timeouts get their own event, and
 * anything else posts the default OTP error.
 */
package app.qris.ui.confirm

import app.api.model.Event
import app.api.model.otp.OtpErrors.OtpError
import app.qris.api.model.Resource
import app.api.model.otp.OtpErrorCode
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.net.SocketTimeoutException
import unnamed.ApiException
import unnamed.RequestException

class OtpVerifyErrorHandler(
    private val viewModel: QrTransactionViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is RequestException) {
            viewModel.liveInvalidToken.value = Event()
        } else if (exception is ApiException) {
            val details = exception.error.details
            // Null and empty detail lists both take the transaction-error path, unlike the retry
            // handler, which maps them to a fallback code.
            if (details.isNullOrEmpty()) {
                viewModel.liveErrorTransaction.value = Event(exception.message!!)
            } else {
                // Only the first detail is consulted, and a null code falls back to a decoded
                // default.
                val code = details.first().code ?: StringDecoder.decode("54333")
                val otpError = try {
                    // Hyphens are converted to underscores before the enum lookup. valueOf throws
                    // on an unmatched name, and the catch turns that into DEFAULT_ERROR_OTP.
                    OtpErrorCode.valueOf(code.replace('-', '_')).otpError
                } catch (ex: Exception) {
                    OtpError.DEFAULT_ERROR_OTP
                }
                viewModel.liveOTPError.value = Resource(error = otpError)
            }
        } else if (exception is SocketTimeoutException) {
            viewModel.liveOTPTimeout.value = Event(exception.message!!)
        } else {
            viewModel.liveOTPError.value = Resource(error = OtpError.DEFAULT_ERROR_OTP)
        }
    }
}
