/*
 * Coroutine exception handler that turns network failures into view-model events: a socket timeout
 * posts a retry signal, an unknown host posts a connection-error event with null content, and any
 * other exception is passed on to the view model's fallback handler.
 */
package app.ui.login

import app.core.event.Event
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NetworkErrorHandler(private val viewModel: PulsaPostpaidInquiryViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is SocketTimeoutException -> {
                viewModel.retrySignal.value = Event(Unit)
            }
            is UnknownHostException -> {
                viewModel.liveConnectionError.value = Event(null)
            }
            else -> viewModel.fallbackHandler.handleException(context, exception)
        }
    }
}
