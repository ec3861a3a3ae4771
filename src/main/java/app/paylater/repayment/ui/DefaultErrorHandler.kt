/*
 * Coroutine exception handler tied to a LoanViewModel. It sorts each uncaught throwable by type:
 * connection, timeout, socket-timeout, network and API exceptions become a one-shot Unit event on
 * defaultFailure. Every other throwable goes on to the view model's fallbackHandler, so there is a
 * single place to change which failures the screen treats as generic.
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
import app.network.NetworkException

class DefaultErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: LoanViewModel
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is ConnectionException, is TimeoutException, is SocketTimeoutException, is NetworkException, is ApiException -> {
                // Assigning value calls LiveData.setValue, which throws if it runs off the main
                // thread.
                viewModel.defaultFailure.value = Event(Unit)
            }

            else -> {
                viewModel.fallbackHandler.handleException(context, exception)
            }
        }
    }

}
