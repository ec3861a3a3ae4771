/*
 * Handles coroutine failures for a QrTransactionViewModel: a RequestException marks the token
 * invalid with an empty Resource, and every other exception, socket timeouts included, calls
 * postGetDetailNotProcessing.
 */
package app.qris.ui.confirm

import unnamed.RequestException
import app.qris.api.model.Resource
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TimeoutExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: QrTransactionViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        if (exception is RequestException) {
            viewModel.liveInvalidToken.value =  Resource()
        } else if(exception is SocketTimeoutException) {
            // Timeouts take the same path as the final branch, so only request errors are told
            // apart.
            viewModel.postGetDetailNotProcessing()

        } else {
            viewModel.postGetDetailNotProcessing()
        }
    }
}
