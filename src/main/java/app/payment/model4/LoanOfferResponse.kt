/*
 * Models a Moshi-parsed loan offer reply with tenor, maximum limit and repayment dues, exposing
 * status, message and errors through the ApiResponse contract.
 */
package app.payment.model4

import app.strings.StringLookup
import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

data class LoanOfferResponse(
    @Json(name = "status") val status: String? = StringLookup.get("20816"),
    @Json(name = "message") val message: String? = StringLookup.get("20817"),
    @Json(name = "errors") val errors: List<ErrorDetail>? = null,
    @Json(name = "tenor") val tenor: String? = StringLookup.get("20817"),
    @Json(name = "maxLimit") val maxLimit: Int? = 0,
    @Json(name = "repaymentDetail") val repaymentDetail: List<PaymentDue>? = emptyList()
) : ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? = errors

    /**
     * Always false, whatever status or errors hold; in this class a failure shows only through
     * apiErrors.
     */
    override fun isFailure(): Boolean = false
}
