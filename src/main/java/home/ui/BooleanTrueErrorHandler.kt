/*
 * Coroutine exception handler that ignores the exception and posts a true "recent beneficiaries
 * empty" event. This is the same signal LoadRecentBeneficiariesCoroutine sends when the feature is
 * off or the list is empty.
 */
package home.ui

import app.core.event.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class BooleanTrueErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: HomeViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.liveRecentBeneficiariesEmpty.value = Event(true)
    }
}
