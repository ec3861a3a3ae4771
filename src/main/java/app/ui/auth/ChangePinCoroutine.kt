/*
 * Submits the new PIN with its reference number through the remote source.
 */
package app.ui.auth

import app.auth.model.PinLoginRequest
import app.core.event.Event

private suspend fun ChangePasswordViewModel.changePinCoroutine(
  referenceNumber: String,
  newPin: String
) {
  authRemoteSource.changePasswordForgotPin(PinLoginRequest(referenceNumber, newPin))
  // This is reached only if the request returns without throwing.
  passwordChangedResult.value = Event(true)
}
