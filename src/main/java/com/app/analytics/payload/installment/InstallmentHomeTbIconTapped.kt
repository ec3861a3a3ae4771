package com.app.analytics.payload.installment

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/** The toolbar button of the recurring-bills screen was tapped (it opens the biller menu). */
class InstallmentHomeTbIconTapped : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload =
        EventPayload(eventName = "installment_home_tb_icon_tapped", data = mapOf())
}
