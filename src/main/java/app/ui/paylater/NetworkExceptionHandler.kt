/*
 * A coroutine context element that receives uncaught failures and sends each one, by exception
 * type, to one of the view model's LiveData streams. Any type it does not list goes to the view
 * model's fallback handler.
 */
package app.ui.paylater

import app.tenor.error.ApiException
import app.core.event.Event
import app.network.AlertException
import app.network.GeneralApiException
import app.network.RetryException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Maps exceptions of the view model's requests to its LiveData events.
 */
class NetworkExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: AccountSyncViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Branches are tested top to bottom and only the first match runs.
        when (exception) {
            is GeneralApiException -> {
                viewModel.getNetworkMessage().value = Event(exception.message)
            }
            is TimeoutException, is SocketTimeoutException -> {
                viewModel.getNetworkMessage().value = Event(exception.message)
            }
            is AlertException -> {
                // the message goes into the event's second field, the content keeps its default
                viewModel.getAlertMessage().value = Event(message = exception.message)
            }
            is RetryException -> {
                // Posts the view model's current progress, rounded to a whole number, so 42.5
                // becomes 43. Nothing is read from the exception itself.
                viewModel.getRetryProgress().value = Event(viewModel.getProgressPercent().roundToInt())
            }
            is ApiException -> {
                viewModel.getNetworkMessage().value = Event(exception.message)
            }
            else -> {
                // Anything unmatched is passed on unchanged, with the same context.
                viewModel.getFallbackHandler().handleException(context, exception)
            }
        }
    }
}
