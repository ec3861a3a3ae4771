/*
 * Coroutine exception handler that reports every uncaught failure by setting failureMessage on the
 * given PaymentChannelViewModel, whatever the exception type.
 */
package app.ui.navigation

import app.strings.StringLookup
import app.core.event.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key goes to the context element, so a coroutine context finds this handler under it.
 */
class GeneralErrorHandler constructor(key: CoroutineExceptionHandler.Key,
                                      private val viewModel: PaymentChannelViewModel) :
  AbstractCoroutineContextElement(key),
  CoroutineExceptionHandler
{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Any failure posts the same error message.
        viewModel.failureMessage.value = Event(StringLookup.getDecodedStringCached("49370"))
    }
}
