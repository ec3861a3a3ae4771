/*
 * Registered in a coroutine context under the CoroutineExceptionHandler key, it receives uncaught
 * failures of coroutines launched with that context. A NetworkException's localized message is
 * wrapped in an event on the error stream. Other throwables are passed on with the same context.
 * Setting the LiveData value directly is only allowed on the main thread.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import app.core.event.Event
import app.network.NetworkException

// Network errors become a message for the form; anything else goes to the default handler.
class SubmitErrorHandler(val viewModel: KycIdentityFormViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is NetworkException) {
            viewModel.errorLiveData.value = Event(exception.localizedMessage)
        } else {
            viewModel.defaultErrorHandler.handleException(context, exception)
        }
    }

}
