/*
 * Handles failures of PIN-flow coroutines. An HttpException publishes its localized message as a
 * PIN error event and switches the flow type back to PinFromEmail. Every other exception is handed
 * to the view model's exceptionHandler.
 */
package app.ui.auth

import app.core.event.Event
import app.network.HttpException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PinErrorHandler(
  key: CoroutineExceptionHandler.Key,
  private val viewModel: ChangePasswordViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(
    context: CoroutineContext,
    exception: Throwable
  ) {
    if (exception is HttpException) {
      viewModel.pinErrorMessage.value = Event(exception.localizedMessage)
      viewModel.updatePinFlow(ChangePasswordViewModel.PinFlowType.PinFromEmail)
      return
    }
    viewModel.exceptionHandler.handleException(context, exception)
  }
}
