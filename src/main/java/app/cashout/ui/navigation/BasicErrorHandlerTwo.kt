/*
 * Maps uncaught coroutine exceptions to the same TransferCcwMainViewModel error fields as
 * BasicErrorHandler. Cache sync, load and read failures each post their message in an Event,
 * timeouts and unknown hosts post Event(Unit), and the rest go to the fallback handler.
 */
package app.cashout.ui.navigation

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import app.core.event.Event
import app.di.core.data.cache.errors.CacheLoadException
import app.di.core.data.cache.errors.CacheReadException
import app.di.core.data.cache.errors.CacheSyncException

/**
 * Passing CoroutineExceptionHandler.Key to the base element stores this instance under the key
 * that coroutines use to find their exception handler.
 */
class BasicErrorHandlerTwo(key: CoroutineExceptionHandler.Key, private val viewModel: TransferCcwMainViewModel):
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is CacheSyncException -> (viewModel.syncError).value = Event(exception.localizedMessage)
            is CacheLoadException -> (viewModel.loadError).value = Event(exception.localizedMessage)
            is CacheReadException -> (viewModel.readError).value = Event(exception.localizedMessage)
            is SocketTimeoutException, is UnknownHostException -> (viewModel.timeoutError).value = Event(Unit)
            else -> (viewModel.fallbackExceptionHandler.handleException(context, exception))
        }
    }
}
