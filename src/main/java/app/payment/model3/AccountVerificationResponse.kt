/*
 * Moshi-mapped result of an account verification call, exposing its failure flag and error list
 * through the ApiResponse interface alongside the verified account and bank details.
 */
package app.payment.model3

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import com.squareup.moshi.Json

data class AccountVerificationResponse(
    @Json(name = "failure") val failure: Boolean = true,
    @Json(name = "errors") val errors: List<ErrorDetail>? = null,
    @Json(name = "accountName") val accountName: String? = null,
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "bankName") val bankName: String? = null,
    @Json(name = "memberBankList") val memberBankList: List<BankAccountDetail>? = null
): ApiResponse {
    override fun apiErrors(): List<ErrorDetail>? = errors

    override fun isFailure(): Boolean = failure
}
