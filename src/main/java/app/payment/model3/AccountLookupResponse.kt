/*
 * Holds an account lookup reply mapped by Moshi. It reports its failure flag and error list
 * through ApiResponse, so shared response handling can check it without knowing this type.
 */
package app.payment.model3

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

/**
 * If no failure value is given when the object is built, it counts as a failed lookup.
 */
data class AccountLookupResponse(
    @Json(name = "failure") val failure: Boolean = true,
    @Json(name = "errors") val errors: List<ErrorDetail>? = null,
    @Json(name = "accountName") val accountName: String? = null,
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "bankName") val bankName: String? = null,
    @Json(name = "optionalName") val optionalName: String? = null,
) : ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? = errors

    override fun isFailure(): Boolean = failure
}
