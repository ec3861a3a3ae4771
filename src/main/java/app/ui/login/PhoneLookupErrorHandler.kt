/*
 * Coroutine exception handler for phone lookups: a PhoneLookupException sets the view model's flag
 * to false and fires its signal event, while every other exception is ignored with no effect.
 */
package app.ui.login

import com.app.common.error.PhoneLookupException
import app.core.event.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PhoneLookupErrorHandler(private val viewModel: PulsaPostpaidInquiryViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is PhoneLookupException) {
            viewModel.flag.value = Event(false)
            viewModel.signal.value = Event(Unit)
        }
    }
}
