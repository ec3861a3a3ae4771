/*
 * Routes coroutine failures of the change-password view model. A DeviceNotRegisteredException
 * becomes an API error-message event. Any other exception goes to the view model's own
 * exceptionHandler.
 */
package app.ui.auth

import app.core.event.Event
import app.network.DeviceNotRegisteredException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ApiErrorHandler(
  key: CoroutineExceptionHandler.Key,
  private val viewModel: ChangePasswordViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(
    context: CoroutineContext,
    exception: Throwable
  ) {
    if (exception is DeviceNotRegisteredException) {
      // The event carries null when the body, its details or the first detail is missing.
      viewModel.apiErrorMessage.value =
          Event(exception.body?.details?.firstOrNull()?.defaultMessage)
      return
    }
    viewModel.exceptionHandler.handleException(context, exception)
  }
}
