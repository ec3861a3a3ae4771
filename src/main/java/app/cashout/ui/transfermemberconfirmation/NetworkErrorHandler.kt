/*
 * Acts as a coroutine exception handler that turns network and cache failures into one-shot events
 * on the view model. Every other exception goes to the view model's fallback handler. Socket
 * timeouts and unknown hosts both raise timeoutEvent, while each of the two cache exceptions has
 * its own event.
 */
package app.cashout.ui.transfermemberconfirmation

import app.di.core.data.cache.errors.CacheEvictException
import app.di.core.data.cache.errors.CacheTimeoutException
import app.core.event.Event
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key can only be CoroutineExceptionHandler.Key, so coroutines find this element as their
 * context's handler.
 */
class NetworkErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: CashoutTransferViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is SocketTimeoutException, is UnknownHostException -> viewModel.timeoutEvent.value =
                Event(Unit)
            is CacheEvictException -> viewModel.cacheEvictEvent.value = Event(Unit)
            is CacheTimeoutException -> viewModel.cacheTimeoutEvent.value = Event(Unit)
            else -> viewModel.fallbackExceptionHandler.handleException(context, exception)
        }
    }
}
