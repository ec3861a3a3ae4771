/*
 * Builds a purchase analytics payload from the product's category name, type, provider name and
 * product name, the given total amount, and the partner record's name.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.payment.model4.AuditRecord
import app.payment.model4.Product
import app.strings.StringDecoder

data class PurchaseEvent(
  private val product: Product,
  private val type: String,
  private val totalAmount: Double,
  private val partner: AuditRecord,
) : MoEngageEventSource {

  override fun getMoEngageEventPayload(): EventPayload {
    // Keys come from StringDecoder ids 18957 to 18962, and the event name from 18963; mapOf keeps
    // these entries in insertion order.
    val data = mapOf(
      StringDecoder.getDecodedStringCached("18957") to product.productCategory.name,
      StringDecoder.getDecodedStringCached("18958") to product.type,
      StringDecoder.getDecodedStringCached("18959") to product.provider.name,
      StringDecoder.getDecodedStringCached("18960") to totalAmount,
      StringDecoder.getDecodedStringCached("18961") to product.name,
      StringDecoder.getDecodedStringCached("18962") to partner.name,
    )

    return EventPayload(
      eventName = StringDecoder.getDecodedStringCached("18963"),
      data = data
    )
  }
}
