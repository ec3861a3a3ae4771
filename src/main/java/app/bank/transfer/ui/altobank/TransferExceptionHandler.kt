/*
 * A coroutine exception handler that turns socket timeouts and unknown-host errors into a one-shot
 * event on the view model and passes every other failure to the view model's delegateHandler.
 */
package app.bank.transfer.ui.altobank

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.core.event.Event

/**
 * Passing CoroutineExceptionHandler.Key as this element's key lets a coroutine context find the
 * element as its exception handler.
 */
class TransferExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val viewModel: TransferAltoBankSelectionViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Connectivity failures are reported as an event; anything else goes to the delegate handler.
        when (exception) {
            is SocketTimeoutException, is UnknownHostException -> viewModel.eventLiveData.value = Event(Unit)
            else -> viewModel.delegateHandler.handleException(context, exception)
        }
    }

}
