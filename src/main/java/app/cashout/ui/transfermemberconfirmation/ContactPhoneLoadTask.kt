/*
 * Looks up the phone numbers of a picked contact through the view model's contact repository and
 * reports the outcome as one-shot events on the view model. A null uri does nothing. Success and
 * failure are checked separately, so a failed lookup raises only contactLoadErrorEvent. Because it
 * sets LiveData values directly, it must run on the main thread.
 */
package app.cashout.ui.transfermemberconfirmation

import android.content.ContentResolver
import android.net.Uri
import app.core.event.Event

internal suspend fun contactPhoneLoadTask(
    uri: Uri?,
    viewModel: CashoutTransferViewModel,
    contentResolver: ContentResolver
) {
    uri?.let { contactUri ->
        val phoneFetchResult = viewModel.contactRepository
            .getPhoneNumbersFromContactContractsResult(contentResolver, contactUri)

        if (phoneFetchResult.isSuccess) {
            val phoneSet = phoneFetchResult.getOrNull()

            // A contact with several numbers lets the user pick one
            if (phoneSet!!.size > 1) {
                viewModel.phoneListEvent.value = Event(phoneSet.map { phone ->
                    viewModel.phoneNumberFormatter.cleanPhoneNumberAndUseLeadingZero(
                        phone
                    )
                })
            } else {
                // A single number is passed on as stored, without the leading-zero cleanup applied
                // to lists.
                viewModel.singlePhoneEvent.value = Event(phoneSet.first())
            }
        }

        if (phoneFetchResult.exceptionOrNull() != null) {
            viewModel.contactLoadErrorEvent.value = Event(Unit)
        }
    }
}
