/*
 * Coroutine exception handler that ignores the exception and tells the view model that fetching
 * promotions failed, through a one-shot Unit event.
 */
package home.ui

import app.core.event.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class UnitErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: HomeViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.livePromoFetchFailed.value = Event(Unit)
    }
}
