package app.ui.payment.paylater

import app.core.event.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Reports any failed coroutine to the view model as a one-shot event.
class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: PaylaterViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  /**
   * The exception is dropped, so observers see only that a failure happened. Assigning
   * LiveData.value must run on the main thread.
   */
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    viewModel.unitLiveData.value = Event(Unit)
  }
}
