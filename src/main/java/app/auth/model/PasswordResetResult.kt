/*
 * Moshi-mapped password reset reply that exposes its failure flag and error list through
 * ApiResponse.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

/**
 * failure defaults to true, so a reply without it reads as failed; account and newPassword must be
 * present.
 */
data class PasswordResetResult(
    @Json(name = "failure")
    val failure: Boolean = true,
    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,

    @Json(name = "account")
    val account: String,
    @Json(name = "newPassword")
    val newPassword: String,

    ) : ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? = errors
    override fun isFailure(): Boolean = failure
}
