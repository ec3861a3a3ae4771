/*
 * Sends uncaught coroutine exceptions to error fields on a TransferCcwMainViewModel, covering
 * HTTP, API and coded errors as well as the cache and connectivity cases of the basic handlers.
 * Each typed error posts its localized message in an Event, and timeouts and unknown hosts post
 * Event(Unit). Every other throwable is delegated to the view model's fallback handler.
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
import app.network.ApiErrorException
import app.network.CodedException
import app.network.HttpException

class FullErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: TransferCcwMainViewModel):
	AbstractCoroutineContextElement(key),
	CoroutineExceptionHandler {

	override fun handleException(context: CoroutineContext, exception: Throwable) {
		// Branches are tested from top to bottom, so if one listed type extends another, the
		// earlier branch takes it and the later field is not set.
		when (exception) {
			is HttpException -> (viewModel.httpError).value = Event(exception.localizedMessage)
			is ApiErrorException -> (viewModel.apiError).value = Event(exception.localizedMessage)
			is CodedException -> (viewModel.codedError).value = Event(exception.localizedMessage)
			is CacheSyncException -> (viewModel.syncError).value = Event(exception.localizedMessage)
			is CacheLoadException -> (viewModel.loadError).value = Event(exception.localizedMessage)
			is CacheReadException -> (viewModel.readError).value = Event(exception.localizedMessage)
			is SocketTimeoutException, is UnknownHostException -> (viewModel.timeoutError).value = Event(Unit)
			else -> (viewModel.fallbackExceptionHandler.handleException(context, exception))
		}
	}
}
