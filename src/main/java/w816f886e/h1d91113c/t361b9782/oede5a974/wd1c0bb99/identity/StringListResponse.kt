/*
 * Wraps a JSON reply that holds a list of strings, and exposes its failure flag and errors through
 * ApiResponse.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import com.squareup.moshi.Json
import app.di.data.network.model.ErrorDetail
import app.di.data.network.model.ApiResponse

data class StringListResponse(
    @Json(name = "failure") val failure: Boolean = true,
    @Json(name = "errors") val errors: List<ErrorDetail>? = null,
    @Json(name = "data") val data: List<String>,
    @Json(name = "type") val type: String,

): ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? = errors

    /**
     * Failure defaults to true, so a reply built without a failure value counts as failed.
     */
    override fun isFailure(): Boolean = failure
}
