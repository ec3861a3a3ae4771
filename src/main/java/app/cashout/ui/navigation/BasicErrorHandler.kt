/*
 * Routes uncaught coroutine exceptions to error fields on a TransferCcwMainViewModel. The three
 * cache exception types each set their own field with an Event holding the message. Timeouts and
 * unknown hosts share one Event(Unit), and anything else goes to the view model's fallback
 * handler.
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

class BasicErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: TransferCcwMainViewModel):
	AbstractCoroutineContextElement(key),
	CoroutineExceptionHandler {

	override fun handleException(context: CoroutineContext, exception: Throwable) {
		// Only the first matching branch runs; localizedMessage may be null, and that null is
		// wrapped as it is.
		when (exception) {
			is CacheSyncException -> viewModel.syncError.value = Event(exception.localizedMessage)
			is CacheLoadException -> viewModel.loadError.value = Event(exception.localizedMessage)
			is CacheReadException -> viewModel.readError.value = Event(exception.localizedMessage)
			is SocketTimeoutException, is UnknownHostException -> viewModel.timeoutError.value = Event(Unit)
			else -> viewModel.fallbackExceptionHandler.handleException(context, exception)
		}
	}
}
