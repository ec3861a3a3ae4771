/*
 * Acts as a coroutine exception handler that reports socket timeouts and unknown hosts as a
 * one-shot timeoutEvent on the view model. Any other exception goes to the view model's fallback
 * handler.
 */
package app.cashout.ui.transfermemberconfirmation

import app.core.event.Event
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TimeoutErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: CashoutTransferViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SocketTimeoutException || exception is UnknownHostException) {
            // LiveData is set directly here, so the handler expects to run on the main thread.
            viewModel.timeoutEvent.value = Event(Unit)
        } else {
            viewModel.fallbackExceptionHandler.handleException(context, exception)
        }
    }
}
