/*
 * Moshi-mapped account reply carrying balance, points and an optional token. It exposes its error
 * list and failure flag through ApiResponse.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

data class AccountResponse(
    @Json(name = "failure")
    val failure: Boolean = true,
    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,
    @Json(name = "account")
    val account: String,
    @Json(name = "balance")
    val balance: Double = 0.0,
    @Json(name = "point")
    val point: Double = 0.0,
    @Json(name = "token")
    var token: String? = null
) : ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? = errors

    /**
     * An instance built without a failure value reports failure, because the flag defaults to
     * true.
     */
    override fun isFailure(): Boolean = failure
}
