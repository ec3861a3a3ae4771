/*
 * Coroutine exception handler for a LoanViewModel. Connection, timeout, socket-timeout and API
 * exceptions are reported as a Unit event on fallbackFailure. Any other throwable, including a
 * NetworkException that matches none of those types, is passed to the view model's
 * fallbackHandler. Its list of types is narrower than the one DefaultErrorHandler uses.
 */
package app.paylater.repayment.ui

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.ApiException
import app.core.event.Event
import app.network.ConnectionException

class FallbackErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: LoanViewModel
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is ConnectionException, is TimeoutException, is SocketTimeoutException, is ApiException -> {

                // Assigning value calls LiveData.setValue, so this must run on the main thread.
                viewModel.fallbackFailure.value = Event(Unit)
            }

            else -> {
                viewModel.fallbackHandler.handleException(context, exception)
            }
        }
    }


}
