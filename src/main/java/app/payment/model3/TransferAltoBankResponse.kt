package app.payment.model3

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

/**
 * The partner transfer service's answer to a bank transfer: its status and numbers. Like
 * TransferResult, it counts as failed unless failure is given as false.
 */
data class TransferAltoBankResponse(
    @Json(name = "failure")
    val failure: Boolean = true,
    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "trxNumber")
    val trxNumber: String? = null,
    @Json(name = "refNum")
    val refNum: String? = null,
    @Json(name = "amount")
    val amount: String? = null,
) : ApiResponse {
    override fun isFailure(): Boolean = failure
    override fun apiErrors(): List<ErrorDetail>? = errors
}
