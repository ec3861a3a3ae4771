/*
 * Catches uncaught coroutine exceptions and reports each one as a new Event(Unit) on the view
 * model's liveError; the Throwable itself is discarded, so observers learn only that a failure
 * happened.
 */
package app.ui.voucher

import app.core.event.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandlerElement(

    key: CoroutineExceptionHandler.Key,

    private val viewModel: EventViewModel

) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        // LiveData's value setter must run on the main thread, so the failing coroutine must be on
        // it.
        viewModel.liveError.value = Event(Unit)
    }
}
