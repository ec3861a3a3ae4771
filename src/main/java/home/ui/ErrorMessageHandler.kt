/*
 * Coroutine exception handler that discards the exception and sends a looked-up message string as
 * a one-shot event on the view model's string channel.
 */
package home.ui

import app.core.event.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.strings.StringLookup

internal class ErrorMessageHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: HomeViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Setting value directly, instead of posting it, must happen on the main thread.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.liveStringEvent.value = Event(StringLookup.getDecodedStringCached("45326"))
    }
}
