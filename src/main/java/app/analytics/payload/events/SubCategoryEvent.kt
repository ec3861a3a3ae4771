/*
 * Wraps a sub-category name, product type, provider name and product name into an analytics
 * payload, passing all four values through unchanged.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder
import com.google.errorprone.annotations.Keep

@Keep
data class SubCategoryEvent(
  private val subCategoryName: String,
  private val productType: String,
  private val providerName: String,
  private val productName: String,

  ) : MoEngageEventSource {

  override fun getMoEngageEventPayload(): EventPayload {
    // Keys come from StringDecoder ids 18292 to 18295 in a fixed order, which mapOf keeps when
    // iterated; the event name is decoded from id 18296.
    val data = mapOf(
      StringDecoder.getDecodedStringCached("18292") to subCategoryName,
      StringDecoder.getDecodedStringCached("18293") to productType,
      StringDecoder.getDecodedStringCached("18294") to providerName,
      StringDecoder.getDecodedStringCached("18295") to productName,
    )

    return EventPayload(
      eventName = StringDecoder.getDecodedStringCached("18296"),
      data = data
    )
  }
}
