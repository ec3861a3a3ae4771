/*
 * Describes a bill payment inquiry: a required payment request plus optional amount, confirmation
 * details, inquiry response and product bundle.
 */
package biller.inquiry.view

import app.strings.StringLookup
import app.payment.model4.TransactionDetail2
import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData
import ui.billing.ProductBundle

/**
 * bundleData is nullable but has no default, so every caller must pass it explicitly, even as
 * null; the other optional fields default to null.
 */
data class BillerInquiryViewData(
    val paymentInfo: BillPaymentRequest,
    val inputAmount: String? = null,
    val confirmationDetailData: ConfirmationDetailData? = null,
    val billerInquiryNewApiResponse: TransactionDetail2? = null,
    val detailInfo: ConfirmationDetailData? = null,
    val confirmationArgumentData: ConfirmationDetailData? = null,
    val bundleData: ProductBundle?
) {

    // Field labels come from the encoded string table
    override fun toString(): String {
        // Builds the label-value text in declared field order; any absent field prints as "null".
        return StringLookup.decrypt("24653") + paymentInfo + StringLookup.decrypt("24654") + inputAmount +
            StringLookup.decrypt("24655") + confirmationDetailData + StringLookup.decrypt("24656") +
            billerInquiryNewApiResponse + StringLookup.decrypt("24657") + detailInfo +
            StringLookup.decrypt("24658") + confirmationArgumentData + StringLookup.decrypt("24659") +
            bundleData + ")"
    }
}
