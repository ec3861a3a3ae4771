package app.analytics.loyalty.voucher

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/** A voucher of "my vouchers" opened or clicked: the event under its own name, with the device and product. */
data class MitalorMyVoucherEvent(
    private val eventName: String,
    private val deviceModel: String,
    private val osVersion: String,
    private val phoneNumber: String,
    private val selectedProduct: String,
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload = EventPayload(
        eventName,
        mapOf(
            "phone_number" to phoneNumber,
            "device_model" to deviceModel,
            "os_version" to osVersion,
            "selected_product" to selectedProduct,
        )
    )
}
