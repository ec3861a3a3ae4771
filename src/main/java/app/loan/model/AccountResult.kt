/*
 * Moshi-mapped account response that exposes its failure flag and error list through ApiResponse;
 * fields missing from the JSON keep the constructor defaults.
 */
package app.loan.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringLookup
import com.squareup.moshi.Json

data class AccountResult(
  /** 是否失败. */
  @Json(name = "failure") val failure: Boolean = false,

  /** 错误列表. */
  @Json(name = "errors") val errors: List<ErrorDetail>? = null,

  /** 账户信息. */
  @Json(name = "account") val account: String? = StringLookup.decode("41697")
) : ApiResponse {

  /**
   * Null when the JSON omitted "errors".
   */
  override fun apiErrors(): List<ErrorDetail>? = errors

  override fun isFailure(): Boolean = failure
}
