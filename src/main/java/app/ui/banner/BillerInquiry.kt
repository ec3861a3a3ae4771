/*
 * Pairs an inquiry's view data with its biller type, and toString joins both with looked-up
 * labels.
 */
package app.ui.banner

import app.strings.StringLookup
import app.biller.model.BillerType
import biller.inquiry.view.BillerInquiryViewData

data class BillerInquiry(
    val inquiryData: BillerInquiryViewData,
    val billerType: BillerType
) {
    override fun toString(): String {
        return StringLookup.lookup("47220") + inquiryData + StringLookup.lookup("47221") + billerType + ")"
    }
}
