/*
 * Models an API response saying whether an account exists; failure, defaulting to true, and the
 * nullable error list feed the ApiResponse methods.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

data class AccountExistResponse(

    @Json(name = "failure") val failure: Boolean = true,

    @Json(name = "errors") val errors: List<ErrorDetail>? = null,

    @Json(name = "isAccountExist") val isAccountExist: Boolean

) : ApiResponse {
    override fun apiErrors() = errors

    override fun isFailure(): Boolean = failure
}
