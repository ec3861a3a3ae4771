/*
 * Acts as the CoroutineExceptionHandler element of the context it is added to, catching uncaught
 * failures there. A NetworkException becomes an event holding its localized message. Other
 * throwables go, with the same context, to the view model's default handler. The direct LiveData
 * value assignment requires the main thread.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import app.core.event.Event
import app.network.NetworkException

// Network errors become a message for the form; anything else goes to the default handler.
class ValidationErrorHandler(val viewModel: KycIdentityFormViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is NetworkException) {
            viewModel.errorLiveData.value = Event(exception.localizedMessage)
        } else {
            viewModel.defaultErrorHandler.handleException(context, exception)
        }
    }

}
