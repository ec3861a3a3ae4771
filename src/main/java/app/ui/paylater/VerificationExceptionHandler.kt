/*
 * A coroutine context element that sorts each uncaught failure by type into the view model's
 * verification-message, error-type or progress LiveData. Any other exception goes to the view
 * model's fallback handler.
 */
package app.ui.paylater

import app.core.features.paylater.util.ErrorType
import app.tenor.error.ApiException
import app.core.event.Event
import app.network.GeneralApiException
import app.network.ProgressException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Maps exceptions of the view model's requests to its LiveData events.
 */
class VerificationExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: AccountSyncViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is GeneralApiException -> {
                viewModel.getVerificationMessage().value = Event(exception.message)
            }
            is TimeoutException, is SocketTimeoutException -> {
                // Timeouts show no server text and map to the generic DEFAULT_ERROR type.
                viewModel.getErrorLiveData().value = Event(ErrorType.DEFAULT_ERROR)
            }
            is ProgressException -> {
                // Posts the view model's progress rounded to an Int, so 99.6 becomes 100. The
                // exception is not read.
                viewModel.getProgressLiveData().value = Event(viewModel.getProgressPercent().roundToInt())
            }
            is ApiException -> {
                // Only a non-empty message that exactly equals NIK_NOT_MATCH's errorMessage, case
                // included, selects that type. A null, empty or differently worded message gives
                // DEFAULT_ERROR.
                if (!exception.message.isNullOrEmpty() && exception.message.equals(ErrorType.NIK_NOT_MATCH.errorMessage)) {
                    viewModel.getErrorLiveData().value = Event(ErrorType.NIK_NOT_MATCH)
                } else {
                    viewModel.getErrorLiveData().value = Event(ErrorType.DEFAULT_ERROR)
                }
            }
            else -> {
                // Unmatched exceptions go to the fallback handler with the original context.
                viewModel.getFallbackHandler().handleException(context, exception)
            }
        }
    }

}
