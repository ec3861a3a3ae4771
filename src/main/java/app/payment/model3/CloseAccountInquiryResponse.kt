/*
 * Moshi maps the close-account inquiry reply and exposes its failure flag and errors through
 * ApiResponse.
 */
package app.payment.model3

import com.squareup.moshi.Json

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail

data class CloseAccountInquiryResponse(
    @Json(name = "failure") val failure: Boolean = true,
    @Json(name = "errors") val errors: List<ErrorDetail>? = null,
    @Json(name = "trxId") var trxId: String? = null,
    @Json(name = "destinationCustName") var destinationCustName: String? = null
) : ApiResponse {

    override fun apiErrors(): List<ErrorDetail>? = errors

    override fun isFailure(): Boolean = failure
}
