/*
 * Coroutine exception handler that discards the exception and reports a pay-later status failure
 * to the view model. It sends a looked-up message as a one-shot event.
 */
package home.ui

import app.core.event.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.strings.StringLookup

internal class ErrorMessageHandler2(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: HomeViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.livePaylaterStatusError.value = Event(StringLookup.getDecodedStringCached("45604"))
    }
}
