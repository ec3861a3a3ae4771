/*
 * Carries a transaction id and its error state through the ApiResponse interface.
 */
package app.payment.model4

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

/**
 * Built without a failure value, it counts as failed, since failure defaults to true.
 */
data class TrxResponse(
	@field:Json(name = "failure")
	val failure: Boolean = true,

	@field:Json(name = "errors")
	val errors: List<ErrorDetail>? = null,

	@field:Json(name = "trxId")
	val trxId: String?
) : ApiResponse {
	/**
	 * Both overrides return the parsed fields directly.
	 */
	override fun apiErrors(): List<ErrorDetail>? = errors

	override fun isFailure(): Boolean = failure
}
