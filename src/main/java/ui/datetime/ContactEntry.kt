/*
 * Holds the recipient fields that a transfer history row shows, built from a TransferRecipient
 * whose nameDestination becomes accountName.
 */
package ui.datetime

import app.payment.model3.TransferRecipient

data class ContactEntry(
    val userId: String,
    val accountName: String,
    val phoneNumberDestination: String
) {
    companion object {
        fun from(source: TransferRecipient) = ContactEntry(
            userId = source.userId,
            accountName = source.nameDestination,
            phoneNumberDestination = source.phoneNumberDestination
        )
    }
}
