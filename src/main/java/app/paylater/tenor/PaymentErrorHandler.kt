/*
 * Coroutine exception handler that turns uncaught failures into one-shot error events on the tenor
 * view model.
 */
package app.paylater.tenor

import app.api.model.Event
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PaymentErrorHandler(
  key: CoroutineExceptionHandler.Key,
  private val viewModel: PaylaterTenorViewModel)
  : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // Timeouts and unknown hosts post the network error event, and any other throwable posts the
    // general error event.
    when (exception) {
      is SocketTimeoutException, is UnknownHostException -> {
        viewModel.networkErrorLiveData.value = Event(content = Unit)
      }
      else -> {
          viewModel.errorLiveData.value = Event(content = Unit)
      }
    }
  }
}
