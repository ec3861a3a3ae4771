/*
 * Checks the transfer note against a 40-character limit and posts one of two events to the view
 * model. It posts a remaining-characters message for a non-empty note, or an empty-note event
 * otherwise.
 */
package app.bank.transfer.ui.altobank

import android.content.Context
import app.R
import app.core.event.Event

internal class NoteLengthValidator(
  private val context: Context,
  private val notes: String?,
  private val viewModel: TransferAltoBankFormViewModel
) {
  fun validate() {
    // A null note counts as empty.
    val noteCount = notes?.length ?: 0
    // 40 is the maximum note length
    val notesAvailable = 40 - noteCount
    // A 15-character note shows 25 remaining, and a note longer than 40 gives a negative count.
    if (noteCount > 0) {
      viewModel.noteLengthMessageLiveData.value =
          Event(
              context.getString(
                  R.string.cashout_transfer_bank_note_max_length, notesAvailable))
    } else {
      viewModel.noteLengthEmptyLiveData.value = Event(Unit.toString())
    }
  }
}
