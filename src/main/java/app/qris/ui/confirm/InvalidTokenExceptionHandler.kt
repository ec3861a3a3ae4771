/*
 * Routes uncaught coroutine failures to a QrTransactionViewModel: a RequestException marks the
 * token invalid, a SocketTimeoutException calls postTransactionProcessing, and any other exception
 * calls postGetDetailNotProcessing.
 */
package app.qris.ui.confirm

import unnamed.RequestException
import app.qris.api.model.Resource
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class InvalidTokenExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: QrTransactionViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        if (exception is RequestException) {
            // Assigning value calls LiveData setValue, which must run on the main thread; the
            // empty Resource carries no payload.
            viewModel.liveInvalidToken.value =  Resource()
        } else if(exception is SocketTimeoutException) {
            viewModel.postTransactionProcessing()
        } else {
            viewModel.postGetDetailNotProcessing()
        }
    }
}
