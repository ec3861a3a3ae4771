/*
 * Routes coroutine failures for the transfer form. Socket timeouts and unknown-host errors post a
 * Unit event to the view model's timeoutLiveData, and all other exceptions go to its
 * delegateExceptionHandler.
 */
package app.bank.transfer.ui.altobank

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.core.event.Event

class TimeoutExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val viewModel: TransferAltoBankFormViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    if (exception is SocketTimeoutException || exception is UnknownHostException) {
      viewModel.timeoutLiveData.value = Event(Unit)
    } else {
      // The delegate receives the same context and exception unchanged.
      viewModel.delegateExceptionHandler.handleException(context, exception)
    }
  }
}
