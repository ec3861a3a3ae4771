/*
 * Holds one key/value entry with a display label and a copyable flag, mapped to JSON by Moshi.
 */
package app.payment.model4

import com.squareup.moshi.Json

data class KeyValueItem(
  @field:Json(name = "key")
  var key: String,
  @field:Json(name = "value")
  var value: String?,
  @field:Json(name = "label")
  var label: String,
  @field:Json(name = "copyable")
  var isCopyable: Boolean,
)
