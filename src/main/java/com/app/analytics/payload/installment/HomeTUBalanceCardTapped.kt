package com.app.analytics.payload.installment

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/** The balance card of the recurring-bills screen was tapped (it leads to top-up). */
class HomeTUBalanceCardTapped : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload =
        EventPayload(eventName = "home_tu_balance_card_tapped", data = mapOf())
}
