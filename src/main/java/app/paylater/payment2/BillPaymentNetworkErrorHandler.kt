/*
 * A narrower coroutine exception handler that only separates network failures from all other
 * failures, posting an event with no payload to the view model in either case.
 */
package app.paylater.payment2

import app.core.event.Event
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class BillPaymentNetworkErrorHandler(
    private val viewModel: BillPaymentViewModel,
) : AbstractCoroutineContextElement(key = CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Every other exception becomes the unknown-error event; none is rethrown or passed to
        // another handler.
        when (exception) {
            is SocketTimeoutException, is UnknownHostException -> viewModel.networkErrorLiveData.value = Event(Unit)
            else -> viewModel.unknownErrorLiveData.value = Event(Unit)
        }
    }
}
