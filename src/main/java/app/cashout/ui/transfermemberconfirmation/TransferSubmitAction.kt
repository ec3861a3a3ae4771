/*
 * Commits a PIN transfer and, if it succeeds, fetches the transaction record and publishes a built
 * summary. The two repository calls run one after the other, because the record lookup needs the
 * id from the commit.
 */
package app.cashout.ui.transfermemberconfirmation

import app.core.event.Event
import app.payment.model3.PinTransferRequest
import app.cashout.model.TransferStatus
import app.strings.StringDecoder

internal suspend fun TransferMemberViewModel.transferSubmitAction(
    destinationNumber: String,
    amount: Double,
    pin: String,
    notes: String,
) {
    // Used wherever the server leaves a field out
    val fallback = StringDecoder.getDecodedStringCached("36515")
    val commitResponse = repository.postCommitTransfer(
        PinTransferRequest(
            phoneNumber = destinationNumber,
            amount = amount,
            pin = pin,
            notes = notes,
        ),
    )
    // A null body throws here, ending the call before any LiveData is set.
    val commit = commitResponse.body()!!

    val commitStatus = TransferStatus.findByCode(commit.status ?: fallback)
    // A null status is looked up using fallback. Any result other than SUCCESS posts a failure
    // event and skips the record fetch.
    if (commitStatus != TransferStatus.SUCCESS) {
        transferFailedLiveData.value = Event(Unit)
        return
    }

    val recordResponse = repository.getTransactionRecord(commit.id ?: fallback)
    val record = recordResponse.body()!!

    // A missing amount becomes 0.0 and a missing name becomes fallback. The header, detail and
    // payment steps read the record directly.
    val summary = summaryBuilder
        .setAmount(record.amount ?: 0.0)
        .setName(record.nameDestination ?: fallback)
        .setHeader(record)
        .fillDetail(record)
        .setPayment(record)
        .build()

    detailsLiveData.value = Event(summary)
}
