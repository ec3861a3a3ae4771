/*
 * Builds the MoEngage payload for this screen-open event: a fixed event name with no attributes.
 */
package com.app.analytics.payload.installment

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/** The recurring-bills screen was opened. */
class InstallmentViewMyRepaymentOpened : MoEngageEventSource {
    /**
     * Each call builds a new payload.
     */
    override fun getMoEngageEventPayload(): EventPayload =
        EventPayload(eventName = "installment_view_my_repayment_opened", data = mapOf())
}
