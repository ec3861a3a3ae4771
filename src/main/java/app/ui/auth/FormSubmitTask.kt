/*
 * Delayed form submission. When the timer fires, it logs the submission, then acts on the view
 * model's PIN flow type. PinFromEmail submits the input, NewPin posts a flow event, and any other
 * type does nothing.
 */
package app.ui.auth

import app.core.event.Event
import app.ui.auth.ChangePasswordViewModel.PinFlowEvent
import app.ui.auth.ChangePasswordViewModel.PinFlowType
import java.util.TimerTask

class FormSubmitTask(
  private val viewModel: ChangePasswordViewModel,
  private val input: String
) : TimerTask() {

  override fun run() {
    viewModel.logAnalyticFormSubmitted()
    // Runs on the timer thread, hence postValue for the flow event
    when (viewModel.pinFlowType) {
      PinFlowType.PinFromEmail -> viewModel.submitForm(input)
      PinFlowType.NewPin ->
        viewModel.pinFlowEvents.postValue(Event(PinFlowEvent(viewModel.pinFlowType)))
      else -> {}
    }
  }
}
