/*
 * A no-op callback for biller inquiry events, where each event is received and ignored.
 */
package home.ui

import app.core.event.Event
import biller.inquiry.view.BillerInquiryViewData

private object EmptyResultLambda : (Event<BillerInquiryViewData>) -> Unit {
    override fun invoke(p1: Event<BillerInquiryViewData>) {}
}
