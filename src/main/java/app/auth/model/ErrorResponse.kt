package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

/**
 * A payload without the failure flag still counts as failed; errors stays null when absent.
 */
data class ErrorResponse(
    @Json(name = "failure")
    val failure: Boolean = true,
    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null
) : ApiResponse {
    /**
     * returns the list of all the errors occurred in this request
     * may be null if there's no error
     */
    override fun apiErrors(): List<ErrorDetail>? = errors

    /**
     * mirrors the `failure` flag of the response.
     */
    override fun isFailure(): Boolean = failure
}
