/*
 * A coroutine exception handler that reports failures to the view model's error LiveData.
 */
package app.ui.payment.shared.paymentmethod

import app.core.event.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Exception handler element that sets errorLiveData when any uncaught exception occurs.
class ExceptionHandlerElement(key: CoroutineExceptionHandler.Key, private val viewModel: PaymentMethodViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The throwable is discarded, so observers learn only that a failure happened. Assigning value
     * requires the main thread.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.errorLiveData.value = Event(Unit)
    }
}
