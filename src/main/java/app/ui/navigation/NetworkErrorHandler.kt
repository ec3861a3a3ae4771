/*
 * Coroutine exception handler that sorts uncaught failures by type before reporting them through
 * PaymentChannelViewModel.
 */
package app.ui.navigation

import app.strings.StringLookup
import app.core.event.Event
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Posts an error message to the view model: one for an [UnknownHostException], another for any other failure.
 */
class NetworkErrorHandler constructor(key: CoroutineExceptionHandler.Key,
                                      private val viewModel: PaymentChannelViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler
{
    // Runs for an exception that no coroutine caught. The context argument is never read.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // An UnknownHostException (a host name that could not be resolved) goes to statusMessage.
        // Every other throwable goes to content, so observers of the two fields see different
        // failures.
        when (exception) {
            is UnknownHostException ->
                viewModel.statusMessage.value = Event(StringLookup.getDecodedStringCached("49507"))

            else ->
                viewModel.content.value = Event(StringLookup.getDecodedStringCached("49508"))
        }
    }
}
