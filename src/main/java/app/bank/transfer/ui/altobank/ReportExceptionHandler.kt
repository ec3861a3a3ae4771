/*
 * Routes uncaught coroutine failures into TransferAltoBankConfirmationViewModel LiveData: HTTP,
 * API and coded errors publish their localized message, socket timeouts and unknown hosts publish
 * a bare Unit network event, and anything else goes to the view model's fallbackHandler.
 */
package app.bank.transfer.ui.altobank

import app.core.event.Event
import app.network.ApiErrorException
import app.network.CodedException
import app.network.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReportExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: TransferAltoBankConfirmationViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Branches are checked top to bottom, so if one listed exception type extends another, the
        // earlier branch wins; assigning value is LiveData's main-thread setter.
        when (exception) {
            is HttpException -> viewModel.httpErrorEvent.value = Event(exception.localizedMessage)
            is ApiErrorException -> viewModel.apiErrorEvent.value = Event(exception.localizedMessage)
            is CodedException -> viewModel.codedErrorEvent.value = Event(exception.localizedMessage)
            is SocketTimeoutException, is UnknownHostException -> {
                viewModel.networkErrorEvent.value = Event(Unit)
            }

            else -> {
                // Unmatched exceptions are passed on with the same context rather than dropped.
                viewModel.fallbackHandler.handleException(context, exception)
            }
        }
    }
}
