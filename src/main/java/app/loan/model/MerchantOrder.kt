/*
 * Order reference for Moshi: orderNo must be supplied, while merchantCode defaults to a
 * StringLookup entry.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class MerchantOrder(
  /** 商户号. */
  @Json(name = "merchantCode") val merchantCode: String = StringLookup.decode("45008"),

  /** 订单号. */
  @Json(name = "orderNo") val orderNo: String
)
