/*
 * Handles exceptions from a coroutine that retries an OTP, updating LiveData on
 * QrTransactionViewModel. A RequestException triggers the invalid-token event. An ApiException is
 * logged, and its first detail code is mapped to an OtpError through OtpErrorCode. Every other
 * exception posts the default OTP error to the same retry LiveData.
 */
package app.qris.ui.confirm

import android.util.Log
import app.api.model.Event
import app.api.model.otp.OtpErrors.OtpError
import app.qris.api.model.Resource
import app.api.model.otp.OtpErrorCode
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import unnamed.ApiException
import unnamed.RequestException

class OtpRetryErrorHandler(
    private val viewModel: QrTransactionViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is RequestException) {
            viewModel.liveInvalidToken.value = Event()
        } else if (exception is ApiException) {
            val tag = StringDecoder.decode("54383")
            Log.e(tag, exception.error.toString())
            // Uses the first detail's code, falling back to a decoded default when details are
            // null or empty or the code is null.
            val code = exception.error.details?.firstOrNull()?.code ?: StringDecoder.decode("54385")
            val otpError = try {
                // Hyphens become underscores to match enum constant names, so a code A-B looks up
                // A_B. An unknown name makes valueOf throw, which yields DEFAULT_ERROR_OTP.
                OtpErrorCode.valueOf(code.replace('-', '_')).otpError
            } catch (ex: Exception) {
                OtpError.DEFAULT_ERROR_OTP
            }
            viewModel.liveDataOtpRetryError.value = Resource(error = otpError)
        } else {
            viewModel.liveDataOtpRetryError.value = Resource(error = OtpError.DEFAULT_ERROR_OTP)
        }
    }
}
