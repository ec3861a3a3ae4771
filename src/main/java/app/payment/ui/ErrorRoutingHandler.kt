/*
 * Handles uncaught coroutine exceptions by checking the exception's type and writing a matching
 * Event to one of the view model's LiveData fields. Types with no branch of their own go to the
 * view model's default handler and also trigger the generic error event.
 */
package app.payment.ui

import app.strings.StringLookup
import app.core.event.Event
import app.network.ApiErrorException
import unnamed.ApiException
import app.network.HttpException
import app.network.SessionExpiredException
import app.network.NetworkException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Routes each error type to the corresponding LiveData event.
 */
class ErrorRoutingHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: FragmentViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Branches are tried from top to bottom, so an exception that matches several listed types
        // takes only the first matching branch.
        when (exception) {
            is HttpException -> {
                // Only the message text is passed on, not the exception itself.
                viewModel.pinErrorEvent.value = Event(exception.localizedMessage)
            }
            is NetworkException -> {
                viewModel.networkErrorEvent.value = Event(exception)
            }
            is ApiErrorException -> {
                viewModel.apiErrorEvent.value = Event(exception)
            }
            is SessionExpiredException -> {
                viewModel.sessionExpiredEvent.value = Event(Unit)
            }
            is ApiException -> {
                viewModel.genericErrorEvent.value = Event(StringLookup.getDecodedStringCached("44621"))
            }
            is SocketTimeoutException,
            is UnknownHostException -> {
                // Both Java network exceptions share one Unit event that carries no detail.
                viewModel.unitLiveData.value = Event(Unit)
            }
            else -> {
                // The default handler runs first, and then the same generic event as the
                // ApiException branch is posted.
                viewModel.defaultExceptionHandler.handleException(context, exception)
                viewModel.genericErrorEvent.value = Event(StringLookup.getDecodedStringCached("44621"))
            }
        }
    }
}
