/*
 * Carries an email verification result, its failure flag and its errors for the ApiResponse
 * checks.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

/**
 * failure defaults to true, so a body that omits it counts as failed.
 */
data class EmailVerifyResponse(
    @Json(name = "failure")
    val failure: Boolean = true,
    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,
    @Json(name = "isVerifiedEmail")
    val isVerifiedEmail: Boolean
): ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? = errors
    override fun isFailure(): Boolean = failure
}
