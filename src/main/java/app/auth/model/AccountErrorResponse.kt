/*
 * Models an API response with an account string; its failure flag, defaulting to true, and
 * nullable error list back both ApiResponse methods.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

data class AccountErrorResponse(

    @Json(name = "failure")
    val failure: Boolean = true,

    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,

    @Json(name = "account")
    val account: String

) : ApiResponse {
    override fun apiErrors() = errors

    override fun isFailure(): Boolean = failure
}
