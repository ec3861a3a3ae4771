/*
 * Placed-order model for Moshi; amount, orderNo and serialNo are all required non-null strings.
 */
package app.loan.model

import com.squareup.moshi.Json

data class PaymentOrder(
  /** 下单金额. */
  @Json(name = "amount") val amount: String,

  /** 下单号. */
  @Json(name = "orderNo") val orderNo: String,

  /** 流水号. */
  @Json(name = "serialNo") val serialNo: String
)
