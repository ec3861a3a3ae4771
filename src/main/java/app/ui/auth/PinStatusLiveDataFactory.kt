/*
 * Builds a fresh, empty MutableLiveData of one-shot PinFlowEvent values whenever it is called.
 */
package app.ui.auth

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.auth.ChangePasswordViewModel.PinFlowEvent

internal object PinStatusLiveDataFactory :
    () -> MutableLiveData<Event<PinFlowEvent>> {
  override fun invoke() = MutableLiveData<Event<PinFlowEvent>>()
}
