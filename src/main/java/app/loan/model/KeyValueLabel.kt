/*
 * Moshi model for a key, value and label triple; each field falls back to the same StringLookup
 * entry when absent.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class KeyValueLabel(
  /** 代码. */
  @Json(name = "key") val key: String? = StringLookup.decode("42504"),

  /** 值. */
  @Json(name = "value") val value: String? = StringLookup.decode("42504"),

  /** 标签. */
  @Json(name = "label") val label: String? = StringLookup.decode("42504")
)
