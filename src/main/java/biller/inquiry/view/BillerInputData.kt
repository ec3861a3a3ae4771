/*
 * Carries the values entered for a biller inquiry, including the amount as text, and wraps the
 * inquiry view data.
 */
package biller.inquiry.view

import app.strings.StringLookup
import ui.billing.ConfirmationDetailData

data class BillerInputData(
    val isUseComponent: Boolean,
    val inputAmount: String,
    val confirmationAdditionalData: ConfirmationDetailData? = null,
    val inquiryBillerViewData: BillerInquiryViewData
) {

    // Field labels come from the encoded string table
    override fun toString(): String {
        // A null confirmationAdditionalData prints as "null"; the nested view data adds its own
        // toString text.
        return StringLookup.decrypt("24929") + isUseComponent + StringLookup.decrypt("24930") + inputAmount +
            StringLookup.decrypt("24931") + confirmationAdditionalData + StringLookup.decrypt("24932") +
            inquiryBillerViewData + ")"
    }
}
