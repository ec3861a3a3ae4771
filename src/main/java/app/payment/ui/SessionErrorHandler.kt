package app.payment.ui

import app.core.event.Event
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Posts a network error event on timeouts and unknown hosts;
 * all other errors go to the default handler.
 */
class SessionErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: FragmentViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Only these two exception types count as network failures; every other IOException, such as a
     * refused connection, falls through to the default handler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is SocketTimeoutException,
            is UnknownHostException -> {
                viewModel.unitLiveData.value = Event(Unit)
            }
            else -> {
                // Nothing is posted to the view model here; the outcome depends on the default
                // handler.
                viewModel.defaultExceptionHandler.handleException(context, exception)
            }
        }
    }
}
