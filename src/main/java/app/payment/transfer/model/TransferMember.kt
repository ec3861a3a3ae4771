/*
 * Holds a transfer recipient's user id, real name and phone number, along with their masked forms.
 * The companion's from() builds one from a TransferRecipient by copying each field, with the
 * destination name fields mapped to the account name fields.
 */
package app.payment.transfer.model

import app.payment.model3.TransferRecipient
import app.strings.StringLookup

data class TransferMember(
        val userId: String,
        val accountName: String,
        val phoneNumberDestination: String,
        val maskingAccountName: String,
        val maskingPhoneNumberDestination: String,
) {
    /**
     * Puts a looked-up label before each field and ends with ")". The output includes the unmasked
     * name and phone number.
     */
    override fun toString(): String {
        return StringLookup.lookup("44809") + userId +
                StringLookup.lookup("44810") + accountName +
                StringLookup.lookup("44811") + phoneNumberDestination +
                StringLookup.lookup("44812") + maskingAccountName +
                StringLookup.lookup("44813") + maskingPhoneNumberDestination + ")"
    }

    companion object {

        fun from(source: TransferRecipient): TransferMember {
            return TransferMember(
                    userId = source.userId,
                    accountName = source.nameDestination,
                    phoneNumberDestination = source.phoneNumberDestination,
                    maskingAccountName = source.maskingNameDestination,
                    maskingPhoneNumberDestination = source.maskingPhoneNumberDestination,
            )
        }

    }

}
