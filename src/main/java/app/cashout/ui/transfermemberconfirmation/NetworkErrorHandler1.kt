/*
 * Reports only network failures from coroutines to the view model. Any other throwable passes on,
 * along with the same context.
 */
package app.cashout.ui.transfermemberconfirmation

import app.core.event.Event
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class NetworkErrorHandler1(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: TransferMemberViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // For example, a SocketTimeoutException posts Event(Unit) to networkErrorLiveData, while
        // an HttpException goes to fallbackExceptionHandler unchanged.
        when (exception) {
            is SocketTimeoutException,
            is UnknownHostException,
            -> viewModel.networkErrorLiveData.value = Event(Unit)
            else -> viewModel.fallbackExceptionHandler.handleException(context, exception)
        }
    }
}
