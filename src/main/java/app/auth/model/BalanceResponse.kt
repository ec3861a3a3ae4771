/*
 * Moshi-mapped reply carrying a balance string, which exposes its failure flag and error list
 * through the ApiResponse interface.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

data class BalanceResponse(
    @Json(name = "failure")
    val failure: Boolean = true,
    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,
    @Json(name = "code")
    var code: String? = null,
    @Json(name = "status_code")
    val status_code: Boolean = false,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "balance")
    val balance: String? = null
) : ApiResponse {
    /**
     * Because failure defaults to true, an instance built without a failure value reports failure.
     */
    override fun isFailure(): Boolean {
        return failure
    }
    override fun apiErrors(): List<ErrorDetail>? {
        return errors
    }
}
