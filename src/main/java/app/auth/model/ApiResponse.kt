/*
 * Moshi-mapped response with success and failure flags and optional error details, exposed through
 * the network ApiResponse interface.
 */
package app.auth.model

import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

data class ApiResponse (
  @field:Json(name = "success")
  val success: Boolean = true,

  @field:Json(name = "failure")
  val failure: Boolean = false,

  @field:Json(name = "errors")
  val errors: List<ErrorDetail>? = null) : app.di.data.network.model.ApiResponse {

  /**
   * Hands the parsed error list to callers of the interface; it may be null.
   */
  override fun apiErrors(): List<ErrorDetail>? = errors

  // Derived from the "success" flag, not the "failure" one.
  override fun isFailure(): Boolean = !success
}
