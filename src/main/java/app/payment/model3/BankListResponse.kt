/*
 * Moshi-mapped bank list reply that exposes its failure flag and errors through ApiResponse, so
 * shared response handling can check the outcome before reading bankList.
 */
package app.payment.model3

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

/**
 * failure defaults to true, so an instance built without that argument reads as a failure.
 */
data class BankListResponse(
    @Json(name = "failure") val failure: Boolean = true,
    @Json(name = "errors") val errors: List<ErrorDetail>? = null,
    @Json(name = "bankList") val bankList: List<BankInfo>? = null
) : ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? = errors

    override fun isFailure(): Boolean = failure
}
