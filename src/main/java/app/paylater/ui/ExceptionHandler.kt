/*
 * Acts as a coroutine exception handler, installed under whatever key the caller supplies. It
 * sorts a failed coroutine's exception into one of two outcomes: a network error signal on the
 * view model, or a call to the view model's own handler.
 */
package app.paylater.ui

import app.core.event.Event
import app.network.ServerException
import unnamed.ApiException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: PaylaterViewModel,
): AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Connection and server failures become a network error event; anything else goes to the view model's handler
        when (exception) {
            is SocketTimeoutException,
            is UnknownHostException,
            is ApiException,
            is ServerException -> {
                // A new Event is set for each failure, so every repeated failure reaches observers
                // as a separate event.
                viewModel.networkErrorEvent.value = Event(Unit)
            }
            else -> {
                // Forwards the original coroutine context unchanged together with the exception.
                viewModel.exceptionHandler.handleException(context, exception)
            }
        }
    }
}
