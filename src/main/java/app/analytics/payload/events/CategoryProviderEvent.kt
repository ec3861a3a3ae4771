/*
 * Turns a sub-category name, provider code, product type and integer total into an analytics
 * payload under an event name decoded from StringDecoder id 18174.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

data class CategoryProviderEvent(
  private val subCategoryName: String,
  private val providerCode: String,
  private val productType: String,
  private val total: Int
) : MoEngageEventSource {

  override fun getMoEngageEventPayload(): EventPayload {
    // The total is stored as an Int rather than text, so the map's values mix strings and numbers.
    val data = mapOf(
      StringDecoder.getDecodedStringCached("18170") to subCategoryName,
      StringDecoder.getDecodedStringCached("18171") to providerCode,
      StringDecoder.getDecodedStringCached("18172") to productType,
      StringDecoder.getDecodedStringCached("18173") to total,
    )

    return EventPayload(
      eventName = StringDecoder.getDecodedStringCached("18174"),
      data = data
    )
  }
}
