package biller.inquiry.view

import app.strings.StringLookup
import app.di.data.network.model.ErrorResponse

data class BillerInquiryResult(
    val exception: ErrorResponse,
    val data: BillerInquiryViewData
) {

    // Field labels come from the encoded string table
    override fun toString(): String {
        // Both nested objects render through their own toString, in constructor order.
        return StringLookup.decrypt("24756") + exception + StringLookup.decrypt("24757") + data + ")"
    }
}
