/*
 * Moshi maps this body of an account balance reply, and the ApiResponse interface exposes its
 * failure flag and error list so generic response handling can read them. Note that
 * maximumBalanceAdd is read from the capitalized key MaximumBalanceAdd.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

data class AccountBalanceResponse(

    @Json(name = "failure")
    val failure: Boolean = true,

    @Json(name = "errors")
    val errors: List<ErrorDetail>? = null,

    @Json(name = "account")
    val account: String,

    @Json(name = "maximumBalance")
    val maximumBalance: Double,

    @Json(name = "MaximumBalanceAdd")
    val maximumBalanceAdd: Double,

    @Json(name = "totalBalanceAdd")
    val totalBalanceAdd: Double

) : ApiResponse {

    override fun apiErrors(): List<ErrorDetail>? = errors

    /**
     * failure defaults to true, so a reply without that key is treated as failed.
     */
    override fun isFailure(): Boolean = failure
}
