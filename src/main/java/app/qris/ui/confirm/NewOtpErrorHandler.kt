/*
 * Turns exceptions thrown in a coroutine into LiveData updates on QrTransactionViewModel, so the
 * screen can react to a failed request for a new OTP. Installed as a coroutine context element, it
 * dispatches on exception type. API errors are classified through OtpErrorMapper, and a missing
 * OTP attempt is split out. Network I/O, timeout and unknown-host failures each update a LiveData
 * of their own, and request exceptions signal an unauthorized state. Anything else falls into the
 * general error. Values are assigned through .value, which LiveData only accepts on the main
 * thread.
 */
package app.qris.ui.confirm

import app.api.model.Event
import app.qris.api.model.Resource
import auth.otp.model.OtpErrorMapper
import auth.otp.model.OtpErrorMapper.OtpErrorType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import unnamed.ApiException
import unnamed.ApiIoException
import unnamed.RequestException

/**
 * Registers under the CoroutineExceptionHandler key, so a coroutine launched with this in its
 * context delivers uncaught exceptions here.
 */
class NewOtpErrorHandler(
    private val viewModel: QrTransactionViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is ApiException -> {
                // Only an ApiException carries a structured error. The mapper classifies it, and
                // OTP_ATTEMPT_NOT_FOUND alone gets a dedicated LiveData holding the raw error
                // rather than the message.
                when (OtpErrorMapper.getOtpError(exception.error)) {
                    OtpErrorType.OTP_ATTEMPT_NOT_FOUND -> {
                        viewModel.mutableOtpAttemptNotFound.value = Resource(error = exception.error)
                    }

                    else -> {
                        viewModel.liveNewOTPGeneralError.value = Resource(error = exception.message)
                    }
                }
            }

            is ApiIoException -> {
                viewModel.liveNewOTPGeneralError.value = Event(exception.message)
            }

            is SocketTimeoutException -> {
                // A timeout gets its own LiveData carrying the exception message, separate from
                // the general error.
                viewModel.liveNewOTPTimeout.value = Event(exception.message!!)
            }

            is UnknownHostException -> {
                // An unresolvable host is reported as a connection error rather than as an OTP
                // failure.
                viewModel.liveErrorConnection.value = Event(exception.message!!)
            }

            is RequestException -> {
                // A RequestException is routed to the unauthorized signal, not to the general
                // error.
                viewModel.liveDataUnAuthorized.value = Event(exception.message)
            }

            else -> {
                // Any exception type not matched above ends in the general new-OTP error, carrying
                // its message.
                viewModel.liveNewOTPGeneralError.value = Resource(error = exception.message)
            }
        }
    }
}
