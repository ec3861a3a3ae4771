/*
 * Turns uncaught coroutine failures into LiveData events on TransferAltoBankMainViewModel. The
 * exception type chooses the event, and unmatched exceptions go to the view model's fallback
 * handler.
 */
package app.bank.transfer.ui.altobank

import app.core.event.Event
import app.network.GeneralApiException
import app.di.core.data.cache.errors.CacheKeyException
import app.di.core.data.cache.errors.CacheStoreException
import app.di.core.data.cache.errors.CacheWriteException
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key argument is CoroutineExceptionHandler.Key, so a coroutine context holding this element
 * finds it as its exception handler.
 */
class ViewModelExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: TransferAltoBankMainViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

	// Known failures become one-shot UI events; anything else goes to the fallback handler
	override fun handleException(context: CoroutineContext, exception: Throwable) {
		// Branches are tried from top to bottom and the first matching type wins. Setting a
		// LiveData value is only allowed on the main thread.
		when (exception) {
			is SocketTimeoutException, is UnknownHostException -> viewModel.timeoutEvent().value = Event(Unit)
			is CacheWriteException -> viewModel.cacheWriteEvent().value = Event(Unit)
			is CacheStoreException -> viewModel.cacheStoreEvent().value = Event(Unit)
			is CacheKeyException -> viewModel.cacheKeyEvent().value = Event(Unit)
			is GeneralApiException -> viewModel.messageLiveData().value = Event(exception.localizedMessage)
			else -> viewModel.fallbackHandler().handleException(context, exception)
		}
	}
}
